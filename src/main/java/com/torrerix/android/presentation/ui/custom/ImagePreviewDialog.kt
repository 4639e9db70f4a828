package com.torrerix.android.presentation.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load

/**
 * A picture of the legacy chat shown large:
 * the picture at [url] ([placeholder] while it loads) above its [caption], in a dialog that a tap outside closes.
 * [anchor] is the row's picture that was tapped.
 */
class ImagePreviewDialog(context: Context, anchor: View, url: String?, placeholder: Drawable?, caption: String?) {
    val dialog = Dialog(context)

    init {
        val image = ImageView(context).apply {
            adjustViewBounds = true
            contentDescription = anchor.contentDescription
            load(url) { placeholder(placeholder) }
        }
        val text = TextView(context).apply { this.text = caption.orEmpty() }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image)
            addView(text)
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
