package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A UI step's button with a progress indicator over it (hidden until the button's work is under way). */
class ButtonWithLoadingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val button: Button = Button(context)
    private val indicator = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
