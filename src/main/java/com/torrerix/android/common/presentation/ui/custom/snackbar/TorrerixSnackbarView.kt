package com.torrerix.android.common.presentation.ui.custom.snackbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The app's snackbar: a coloured bar with one message (red for an error, green for a success),
 * laid over the bottom of the content view it was made for. [show] puts it on screen (and, for
 * a positive or zero duration, takes it off after that time); [removeSnackbar] takes it off.
 *
 * Durations follow the platform snackbar: -2 (or any other negative but -1) stays until removed,
 * -1 is short, 0 is long, a positive value is that many milliseconds.
 */
class TorrerixSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private var host: ViewGroup? = null

    private var duration: Int = LENGTH_SHORT

    private val hideRunnable = Runnable { removeSnackbar() }

    init {
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Fills the bar for [target]'s screen; nothing shows until [show]. False when [target] has no
     * frame to show it in.
     */
    fun bind(isError: Boolean, target: View, message: String, duration: Int): Boolean {
        messageView.text = message
        setBackgroundColor(if (isError) ERROR_COLOR else SUCCESS_COLOR)
        host = findHost(target)
        this.duration = duration
        return host != null
    }

    fun show() {
        val host = host ?: return
        if (parent == null) {
            host.addView(
                this,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
            )
        }
        removeCallbacks(hideRunnable)
        when {
            duration == LENGTH_SHORT -> postDelayed(hideRunnable, SHORT_MILLIS)
            duration == LENGTH_LONG -> postDelayed(hideRunnable, LONG_MILLIS)
            duration > 0 -> postDelayed(hideRunnable, duration.toLong())
        }
    }

    fun removeSnackbar() {
        removeCallbacks(hideRunnable)
        (parent as? ViewGroup)?.removeView(this)
    }

    private companion object {
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0
        const val SHORT_MILLIS = 1500L
        const val LONG_MILLIS = 2750L
        val ERROR_COLOR = Color.rgb(0xB0, 0x1E, 0x2D)
        val SUCCESS_COLOR = Color.rgb(0x1B, 0x6E, 0x3A)

        /** The content frame of the target's window, else the target's nearest frame layout. */
        fun findHost(target: View): ViewGroup? {
            var fallback: ViewGroup? = null
            var view: View? = target
            while (view != null) {
                if (view is FrameLayout) {
                    if (view.id == android.R.id.content) return view
                    if (fallback == null) fallback = view
                }
                view = view.parent as? View
            }
            return fallback ?: target as? ViewGroup
        }
    }
}
