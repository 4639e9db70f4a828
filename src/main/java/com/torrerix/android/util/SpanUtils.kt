package com.torrerix.android.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

/** Text helpers of the legacy add/withdraw screens. */
object SpanUtils {
    /** [addwithdraw] Texts with a link part: the translations mark it `<0>...</0>`.
     * [text] without the marks, [span] over the marked part (over the whole text when nothing is marked). */
    fun makeSpan(text: String, span: Any): SpannableString {
        val start = text.indexOf("<0>")
        val end = text.indexOf("</0>")
        val marked = start >= 0 && end > start
        val plain = text.replace("<0>", "").replace("</0>", "")
        return SpannableString(plain).apply {
            setSpan(span, if (marked) start else 0, if (marked) end - 3 else plain.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** [displayText] followed by the image [imageRes]; a tap on the image runs [action] (the text needs a link movement method). */
    fun appendClickableImage(context: Context, displayText: String, imageRes: Int, action: () -> Unit): CharSequence =
        SpannableStringBuilder(displayText).apply {
            val start = length
            append(" ")
            setSpan(ImageSpan(context, imageRes), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
            }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
