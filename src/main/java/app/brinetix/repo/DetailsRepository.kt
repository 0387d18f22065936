/*
 * Writes hymn text to a caller-supplied stream and reports the outcome as DetailsEvent values on a
 * channel exposed as a flow. Each attempt also logs a Firebase Analytics event. Events are sent
 * from new main-dispatcher coroutines, so writeFile returns without waiting for a receiver.
 */
package app.brinetix.repo

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.IOException

class DetailsRepository(
	private val context: Context
) {

	// channel receives and send saveEvents accordingly
	val saveEvents = Channel<DetailsEvent>()
	/**
	 * Each event goes to one collector only; because the channel has no buffer, every send waits
	 * until a collector takes it.
	 */
	val events = saveEvents.receiveAsFlow()

	private var job: Job? = null

	/**
	 * Writes data to the caller's stream and closes it, then reports WriteFileSuccess or, on IOException,
	 * WriteFileError through saveEvents.
	 */
	fun writeFile(data: String, fos: FileOutputStream) {
		try {

			// use closes fos even if write throws; toByteArray encodes the text as UTF-8.
			fos.use { it.write(data.toByteArray()) }

			CoroutineScope(Dispatchers.Main).launch {
				saveEvents.send(DetailsEvent.WriteFileSuccess)
			}

			//Logging Firebase Analytics
			val bundle = Bundle()
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "saveHymn_mhb")
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "saveHymn_share_mhb")

			if (context != null) {
				FirebaseAnalytics.getInstance(context)
					.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
			}

		} catch (e: IOException) {

			// A null message becomes the text "null" here.
			val error = e.message.toString()

			//Logging Firebase Analytics
			val bundle = Bundle()
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, error)
			bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "SaveHymnToDeviceError")

			if (context != null) {
				FirebaseAnalytics.getInstance(context)
					.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
			}

			CoroutineScope(Dispatchers.Main).launch {
				saveEvents.send(DetailsEvent.WriteFileError)
			}
		}

	}

}
