// Stand-in for a minified androidx name: a preferences DataStore, handing on to the real store.
// Its type argument names x.m.b.h.d, which stands for androidx Preferences.
package x.m.a

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import b0.a.h2.c
import kotlinx.coroutines.flow.Flow

class g<T>(private val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    /** data */
    @Suppress("UNCHECKED_CAST")
    fun a(): c<T> = c(store.data as Flow<T>)
}
