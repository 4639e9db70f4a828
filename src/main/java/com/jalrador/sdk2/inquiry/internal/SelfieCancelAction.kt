/*
 * Ends the selfie step by emitting a cancel output built from the running step's session token,
 * inquiry id, styles and cancel dialog texts.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class SelfieCancelAction(private val running: InquiryState.SelfieStepRunning) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // When cancelDialog is null, all four dialog texts are null; the state is not changed
        // here.
        setOutput(
                Output.Cancel(
                        sessionToken = running.sessionToken,
                        inquiryId = running.inquiryId,
                        styles = running.styles,
                        dialogText = running.cancelDialog?.title,
                        dialogPromptText = running.cancelDialog?.prompt,
                        dialogCancelButtonText = running.cancelDialog?.btnResume,
                        dialogConfirmButtonText = running.cancelDialog?.btnSubmit,
                )
        )
    }
}
