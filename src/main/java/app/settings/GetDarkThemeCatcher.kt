/*
 * Recovers a preferences flow from read failures: an I/O error is replaced by one empty
 * Preferences value, while every other throwable is rethrown.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import java.io.IOException

class GetDarkThemeCatcher(continuation: Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        it: FlowCollector<Preferences>,
        exception: Throwable
    ){
        if (exception is IOException){
            // Downstream collectors then see no stored keys.
            it.emit(emptyPreferences())
        }else{
            throw exception
        }
    }
}
