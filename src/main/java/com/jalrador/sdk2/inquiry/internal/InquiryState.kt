package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import inquiry.InquiryAttributes

/**
 * What the inquiry workflow starts from: an inquiry the host opened already ([inquiryId], with its session
 * token in [attributes]) or a new one from the attributes' template.
 */
data class Props(val attributes: InquiryAttributes, val inquiryId: String? = null)

/** Where a step stands: taken, being checked with the provider for the next step, or going back. */
sealed class TransitionStatus {
    object None : TransitionStatus()
    class CheckingForNextState : TransitionStatus()
    object TransitioningBack : TransitionStatus()
}

/** Where the inquiry stands in the workflow. */
sealed class InquiryState {
    /** Set as the provider's next state is taken (`ConfirmAction`). */
    var isTransitioning: Boolean = false

    /** A step the user is in: a network failure while its next step is checked runs it again. */
    interface StepRunning

    data class CreateInquiryFromTemplate(val attributes: InquiryAttributes, val inquiryId: String? = null) : InquiryState()

    data class CreateInquirySession(val inquiryId: String, val sessionToken: String? = null) : InquiryState()

    data class ShowLoadingSpinner(
        val inquiryId: String,
        val sessionToken: String?,
        val config: NextStep,
        val hasEmittedAccountConnectedEvent: Boolean,
    ) : InquiryState()

    data class GovernmentIdStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles? = null,
        val cancelDialog: NextStep.CancelDialog? = null,
        val transition: TransitionStatus = TransitionStatus.None,
    ) : InquiryState(), StepRunning

    data class SelfieStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles? = null,
        val cancelDialog: NextStep.CancelDialog? = null,
        val transition: TransitionStatus = TransitionStatus.None,
    ) : InquiryState(), StepRunning

    data class DocumentStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles? = null,
        val cancelDialog: NextStep.CancelDialog? = null,
        val transition: TransitionStatus = TransitionStatus.None,
    ) : InquiryState(), StepRunning

    internal data class UiStepRunning(
        val inquiryId: String,
        val sessionToken: String,
        val styles: StepStyles? = null,
        val cancelDialog: NextStep.CancelDialog? = null,
        val transitionStatus: TransitionStatus = TransitionStatus.None,
        val status: String? = null,
        val fields: Map<String, InquiryField> = emptyMap(),
        val stepName: String = "ui",
        val components: List<UiComponent> = emptyList(),
    ) : InquiryState(), StepRunning
}
