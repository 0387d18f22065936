/*
 * Renders each verse-of-the-day model into the vod text view, stripping <br> tags before parsing
 * the body as HTML.
 */
package app.brinetix

import android.text.method.LinkMovementMethod
import app.parseHtml
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import com.robortgabriel.cachymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.collect

class VerseOfDayCoroutine(private val brinetix: FragmentBrinetix) {

    suspend fun run() {
        brinetix.viewModel
            .verseOfDay.verseOfDayFlow
            .collect { verseOfTheDayModel: VerseOfThDayModel ->
                brinetix.binding.vod.text = verseOfTheDayModel.body.replace("<br>", "").parseHtml
                // Without LinkMovementMethod, links in the parsed text would show but not respond
                // to taps.
                brinetix.binding.vod.movementMethod = LinkMovementMethod.getInstance()
            }
    }

}
