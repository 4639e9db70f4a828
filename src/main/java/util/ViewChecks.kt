package util

import android.view.View

object ViewChecks {
    /** Whether [view] is attached and shown (it and each of its parents visible). */
    fun isDisplayed(view: View): Boolean = view.isAttachedToWindow && view.isShown
}
