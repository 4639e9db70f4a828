/*
 * Moves a successful session creation into the loading-spinner state, taking the inquiry id and
 * config from the server result and the session token from the prior state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class CreateSessionAction(
    private val session: InquiryState.CreateInquirySession,
    private val result: CreateSessionWorker.Result,
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // The result must be Success, or the cast throws ClassCastException; after the cast,
        // result is smart-cast, so config needs no second cast.
        state = (
            InquiryState.ShowLoadingSpinner(
                inquiryId = (result as CreateSessionWorker.Result.Success).inquiryId,
                sessionToken = session.sessionToken,
                config = result.config,
                hasEmittedAccountConnectedEvent = true,
            )
        )
    }
}
