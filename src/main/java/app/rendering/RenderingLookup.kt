package app.rendering

import android.widget.TextView

/** Puts the provider's texts on the UI step's views. */
object RenderingLookup {
    fun setText(textView: TextView, text: String?) {
        textView.text = text
    }
}
