package com.torrerix.android.presentation.ui.custom.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/** A link inside a text: drawn in the colour [colorRes], underlined; a tap runs [onClick]. */
class ClickableLinkSpan(context: Context, colorRes: Int, private val onClick: () -> Unit) : ClickableSpan() {
    private val color = ContextCompat.getColor(context, colorRes)

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
