package com.torrerix.android.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

/**
 * [displayText] followed by the image [imageRes]; a tap on the image runs [action] (the text needs a link movement method).
 * The legacy details' cancel disclaimer: its info icon opens the mediation dialog.
 */
fun SpanUtils.appendClickableImage(context: Context, displayText: String, imageRes: Int, action: () -> Unit): CharSequence =
    SpannableStringBuilder(displayText).apply {
        val start = length
        append(" ")
        setSpan(ImageSpan(context, imageRes), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
