/*
 * Copies a remote text style onto an Android TextView, and changes only what the style sets, so
 * any property it leaves null keeps the view's current value.
 */
package app.state

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import app.inquiry.ui.loadTypeface
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements
import com.jalrador.sdk2.inquiry.network.dto.styling.TextBasedComponentStyle

/** Gives a text view the provider's text style: colour, font, weight and alignment, each where the style names one. */
object TextStyleApplier {
    fun apply(textView: TextView, styles: TextBasedComponentStyle) {
        styles.textColor?.base?.let { textView.setTextColor(it.value) }
        // With no font family the view's own typeface stays in use, so a weight alone can still
        // restyle it.
        val typeface = styles.fontFamily?.base?.let { loadTypeface(textView.context, it.name) } ?: textView.typeface
        val weight = styles.fontWeight?.base?.base
        if (weight != null) {
            // Weight maps onto two styles only: 600 or more gives BOLD, so 700 is bold and 500 is
            // normal.
            textView.setTypeface(typeface, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        } else if (typeface != textView.typeface) {
            textView.typeface = typeface
        }
        when (styles.justify?.base?.base) {
            StyleElements.PositionType.START -> textView.gravity = Gravity.START
            StyleElements.PositionType.CENTER -> textView.gravity = Gravity.CENTER_HORIZONTAL
            StyleElements.PositionType.END -> textView.gravity = Gravity.END
            // A style with no justify value leaves the gravity as it was.
            null -> Unit
        }
    }
}
