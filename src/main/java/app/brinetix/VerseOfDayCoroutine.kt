package app.brinetix

import android.text.method.LinkMovementMethod
import app.parseHtml
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import com.robortgabriel.cachymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.collect

class VerseOfDayCoroutine(private val brinetix: FragmentBrinetix) {

    suspend fun run() {
        viewModelOf(brinetix)
            .verseOfDay.verseOfDayFlow
            .collect { verseOfTheDayModel: VerseOfThDayModel ->
                bindingOf(brinetix).vod.text = verseOfTheDayModel.body.replace("<br>", "").parseHtml
                // Makes links in the parsed verse text respond to taps.
                bindingOf(brinetix).vod.movementMethod = LinkMovementMethod.getInstance()
            }
    }

}
