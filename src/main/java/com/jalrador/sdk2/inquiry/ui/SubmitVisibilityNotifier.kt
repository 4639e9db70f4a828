/*
 * Reports the submit button's visibility to the renderer's toggle handler, but only while the
 * given view is displayed.
 */
package com.jalrador.sdk2.inquiry.ui

import android.view.View
import com.jalrador.sdk2.inquiry.steps.ui.components.SubmitButtonComponent
import components.find
import util.ViewChecks

internal class SubmitVisibilityNotifier(
    private val view: View,
    private val rendering: UiWorkflow.Screen.EntryScreen,
    private val renderer: InquiryUiRenderer,
) : () -> Unit {
    override fun invoke(): Unit = with(renderer) {
        if (ViewChecks.isDisplayed(view)) {
            // When the rendering has no submit button component, nothing is reported; otherwise
            // the flag is true only for View.VISIBLE, not INVISIBLE or GONE.
            rendering.components().find(SubmitButtonComponent::class)?.let { submitButtonComponent ->
                toggleHandler.invoke(submitButtonComponent, view.visibility == View.VISIBLE)
            }
        }
    }
}
