// Stand-in for a minified androidx helper class: each member hands on to androidx.
package x.i.b

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

object e {
    /** preferencesDataStore(name) with its default handler, migrations and scope */
    @JvmStatic
    fun e0(name: String, corruptionHandler: Any?, produceMigrations: Any?, scope: Any?, defaults: Int): a0.s.a<Context, x.m.a.g<x.m.b.h.d>> {
        val delegate = preferencesDataStore(name)
        return a0.s.a(ReadOnlyProperty { context, property -> x.m.a.g(delegate.getValue(context, property)) })
    }

    /** stringPreferencesKey(name) */
    @JvmStatic
    fun G0(name: String) = x.m.b.h.d.a<String>(name)

    /** booleanPreferencesKey(name) */
    @JvmStatic
    fun h(name: String) = x.m.b.h.d.a<Boolean>(name)

    /** the list's items keep their size: it lays out without remeasuring on changes */
    @JvmStatic
    fun X(view: RecyclerView) = view.setHasFixedSize(true)
}
