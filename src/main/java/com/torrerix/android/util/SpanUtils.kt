package com.torrerix.android.util

import android.text.SpannableString
import android.text.Spanned

/** Texts with a link part: the translations mark it `<0>...</0>`. */
object SpanUtils {
    /** [text] without the marks, [span] over the marked part (over the whole text when nothing is marked). */
    fun makeSpan(text: String, span: Any): SpannableString {
        val start = text.indexOf("<0>")
        val end = text.indexOf("</0>")
        val marked = start >= 0 && end > start
        val plain = text.replace("<0>", "").replace("</0>", "")
        return SpannableString(plain).apply {
            setSpan(span, if (marked) start else 0, if (marked) end - 3 else plain.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
