/*
 * Invokes the entry screen's submit callback each time it is called.
 */
package com.jalrador.sdk2.inquiry.ui

private class SubmitCallbackInvoker(private val rendering: UiWorkflow.Screen.EntryScreen) :
    () -> Unit {
    override fun invoke() = rendering.onSubmit().invoke()
}
