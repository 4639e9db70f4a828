package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton

/** The inquiry screens' bar at the top: its back button (the screen's bindings reach it as `navigationBar.backButton`). */
class Pi2NavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val backButton: ImageButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_revert)
        contentDescription = "Back"
    }

    init {
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
