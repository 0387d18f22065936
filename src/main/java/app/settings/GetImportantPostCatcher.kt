/*
 * When a preferences flow fails, an IOException is logged with the tag "DataStore" and answered
 * with an empty Preferences, so readers find no keys; other throwables propagate.
 */
package app.settings

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import java.io.IOException

class GetImportantPostCatcher(continuation: Continuation<Unit>?) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        it: FlowCollector<Preferences>,
        exception: Throwable
    ){
        if (exception is IOException) {
            Log.d("DataStore", exception.message.toString())
            it.emit(emptyPreferences())
        } else {
            // Non-I/O failures, such as cancellation, reach the collector unchanged.
            throw exception
        }
    }
}
