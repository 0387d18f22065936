/*
 * Small view and text helpers: a fade that ends at a chosen visibility, used directly or through
 * reveal, and a reader that turns an HTML string into styled text with link spans.
 */
package app

import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat

object AppUtils {
    /** Shows a hidden view, fading it in. */
    fun reveal(view: View) = view.animateVisibility(View.VISIBLE, rate = 300)
}

/** Fades the view in or out over rate milliseconds, ending at the given visibility. */
fun View.animateVisibility(visibility: Int, rate: Long) {
    val shown = visibility == View.VISIBLE
    if (shown) {
        // Showing starts fully transparent and already visible so the fade-in can be drawn. Hiding
        // keeps the view visible through the fade, and the end action then applies the asked
        // visibility, such as GONE.
        alpha = 0f
        this.visibility = View.VISIBLE
    }
    animate().alpha(if (shown) 1f else 0f).setDuration(rate).withEndAction { this.visibility = visibility }
}

/** The text read as HTML: styled, with its links as spans. */
val String.parseHtml: Spanned
    get() = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
