/*
 * Drives the inquiry as a state machine over InquiryState: render picks, for each state, a worker
 * to run or a child workflow to render, and turns each worker result or child output into a named
 * action that sets the next state or emits an Output. The step states share one pattern: while
 * their transition is CheckingForNextState, the child is not rendered and session.next runs
 * instead, its event going through sessionAction. The host's onNext and onCancel callbacks route
 * through nextAction and cancelAction, and applyStateAction lets outside code push a state. No
 * state is snapshotted, so a restored workflow starts again from its props.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.governmentid.toIdConfig
import com.jalrador.sdk2.inquiry.governmentid.Screen
import com.jalrador.sdk2.inquiry.inline_inquiry.InquiryAnalytics
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.renderChild
import fallback.Account
import idclass.IdClass
import inquiry.service.InquiryService
import inquiry.support.ErrorCode

/**
 * The inquiry from start to end: it is created from its template (or taken as the host opened it), its session
 * opened, then each step the provider names runs until the provider completes the inquiry, the user cancels or
 * a call fails. The government-id, selfie and UI steps run in their own workflows ([GovernmentIdWorkflow], [SelfieWorkflow],
 * [InquiryViewModel], their screen the rendering's [InquiryRendering.step]); another step is taken by the host's screen, which calls
 * [InquiryRendering.onNext] once the step is in; the workflow then asks the provider for the next step.
 */
internal class InquiryWorkflow(
    private val service: InquiryService,
    private val governmentIdWorkflow: GovernmentIdWorkflow,
    private val selfieWorkflow: SelfieWorkflow,
    private val uiWorkflow: InquiryViewModel,
    private val documentWorkflow: DocumentWorkflow,
    private val session: InquirySession,
    fallbackModeManager: Account = Account(),
    val analytics: InquiryAnalytics = InquiryAnalytics(),
) : StatefulWorkflow<Props, InquiryState, InquiryWorkflow.Output, InquiryWorkflow.InquiryRendering>() {

    /**
     * What the inquiry ends with, sent to the parent through setOutput: a completion, a cancel
     * with optional dialog texts, or an error.
     */
    sealed class Output {
        data class Complete(
            val inquiryId: String,
            val inquirySessionToken: String,
            val status: String,
            val fields: Map<String, InquiryField>,
        ) : Output()

        /**
         * Both ids are nullable: cancelAction's fallback passes null for an id or token that is
         * empty.
         */
        data class Cancel(
            val inquiryId: String?,
            val sessionToken: String?,
            val styles: StepStyles? = null,
            val dialogText: String? = null,
            val dialogPromptText: String? = null,
            val dialogCancelButtonText: String? = null,
            val dialogConfirmButtonText: String? = null,
        ) : Output()

        /**
         * An error carries the public code and the internal info, plus the ids when they are
         * known.
         */
        data class Error(
            val message: String,
            val code: ErrorCode,
            val info: InternalErrorInfo,
            val inquiryId: String? = null,
            val inquirySessionToken: String? = null,
        ) : Output()
    }

    /** The inquiry's state for the host's screen, with the step's two events and the screen of a step that runs in its own workflow. */
    class InquiryRendering(val state: InquiryState, val onNext: () -> Unit, val onCancel: () -> Unit, val step: Any? = null)

    /**
     * Built once per workflow; fallbackModeManager reaches the workflow only through this factory.
     */
    private val workerFactory = InquiryWorker.WorkerFactory(service, fallbackModeManager)

    /**
     * An inquiryId in the props skips creation and opens that inquiry's session with the
     * attributes' token; otherwise the inquiry is first created from the template. E.g.
     * Props(attrs, "inq_1") starts at CreateInquirySession("inq_1", attrs.sessionToken).
     */
    override fun initialState(props: Props, snapshot: Snapshot?): InquiryState =
        props.inquiryId?.let { InquiryState.CreateInquirySession(it, props.attributes.sessionToken) }
            ?: InquiryState.CreateInquiryFromTemplate(props.attributes)

    /**
     * initialState ignores its snapshot, so nothing is saved here.
     */
    override fun snapshotState(state: InquiryState): Snapshot? = null

    /**
     * Runs only the worker or child that the state calls for; workflow1 stops any worker or child
     * not run in this render, so moving to a new state cancels the previous state's work.
     */
    override fun render(renderProps: Props, renderState: InquiryState, context: RenderContext): InquiryRendering {
        // Stays null unless a child workflow is rendered; that child's rendering becomes
        // InquiryRendering.step.
        var step: Any? = null
        when (renderState) {
            is InquiryState.CreateInquiryFromTemplate ->
                context.runningWorker(workerFactory.createWorker(renderState.attributes)) { result ->
                    action("inquiryCreated") {
                        // Any result other than Success goes to CreateTemplateErrorAction,
                        // together with the state.
                        if (result is InquiryWorker.WorkerResult.Success) StartEventAction(this@InquiryWorkflow, result).run { this@action.invoke() }
                        else CreateTemplateErrorAction(renderState, result).run { this@action.invoke() }
                    }
                }
            is InquiryState.CreateInquirySession ->
                context.runningWorker(CreateSessionWorker(service, renderState.inquiryId, renderState.sessionToken)) { result ->
                    action("sessionCreated") {
                        // Error, the only other Result, goes to CreateSessionErrorAction.
                        if (result is CreateSessionWorker.Result.Success) CreateSessionAction(renderState, result).run { this@action.invoke() }
                        else CreateSessionErrorAction(renderState, result).run { this@action.invoke() }
                    }
                }
            is InquiryState.ShowLoadingSpinner -> {
                // A missing token becomes an empty string, which toStartEvent and the step states
                // it builds carry on as the token.
                val token = renderState.sessionToken.orEmpty()
                // Maps the step already in the config to its first event without calling the
                // provider; e.g. a "selfie" step yields StateChanged(SelfieStepRunning(id,
                // token)).
                val first = renderState.config.toStartEvent(renderState.inquiryId, token)
                // Worker.from wraps the ready event so that it reaches sessionAction the same way
                // a fetched one does; the key keeps this worker apart from other workers of the
                // same type.
                context.runningWorker(Worker.from { first }, "firstStep") { sessionAction(it, renderState, token) }
            }
            is InquiryState.GovernmentIdStepRunning -> when (renderState.transition) {
                is TransitionStatus.CheckingForNextState -> context.runningWorker(session.next(renderState.inquiryId, renderState.sessionToken), "nextStep") {
                    // While the next step is checked, the child is not rendered, so it is torn
                    // down; None and TransitioningBack both fall to the branch that renders it.
                    sessionAction(it, renderState, renderState.sessionToken)
                }
                else -> step = context.renderChild(governmentIdWorkflow, governmentIdInput(renderState)) { output -> governmentIdAction(output, renderState) }
            }
            is InquiryState.SelfieStepRunning -> when (renderState.transition) {
                is TransitionStatus.CheckingForNextState -> context.runningWorker(session.next(renderState.inquiryId, renderState.sessionToken), "nextStep") {
                    sessionAction(it, renderState, renderState.sessionToken)
                }
                else -> step = context.renderChild(selfieWorkflow, SelfieWorkflow.SelfieInput(renderState.inquiryId, renderState.sessionToken)) { event ->
                    selfieAction(event as SelfieWorkflow.SelfieEvent, renderState)
                }
            }
            is InquiryState.DocumentStepRunning -> when (renderState.transition) {
                is TransitionStatus.CheckingForNextState -> context.runningWorker(session.next(renderState.inquiryId, renderState.sessionToken), "nextStep") {
                    sessionAction(it, renderState, renderState.sessionToken)
                }
                else -> step = context.renderChild(documentWorkflow, DocumentWorkflow.CaptureConfig(renderState.inquiryId, renderState.sessionToken)) { output ->
                    documentAction(output, renderState)
                }
            }
            is InquiryState.UiStepRunning -> when (renderState.transitionStatus) {
                is TransitionStatus.CheckingForNextState -> context.runningWorker(session.next(renderState.inquiryId, renderState.sessionToken), "nextStep") {
                    // UiStepRunning keeps its status in transitionStatus instead of transition,
                    // but follows the same pattern.
                    sessionAction(it, renderState, renderState.sessionToken)
                }
                else -> step = context.renderChild(uiWorkflow, InquiryViewModel.Input(renderState.inquiryId, renderState.sessionToken, renderState.stepName, renderState.components, renderState.styles)) { event ->
                    uiAction(event, renderState)
                }
            }
            else -> if (renderState.transition() is TransitionStatus.CheckingForNextState) {
                val (inquiryId, token) = renderState.ids()
                context.runningWorker(session.next(inquiryId, token), "nextStep") { sessionAction(it, renderState, token) }
            }
        }
        // The callbacks capture this render's state, so onNext and onCancel act on the step as it
        // was rendered, even if they are called later.
        return InquiryRendering(
            renderState,
            onNext = { context.actionSink.send(action("next") { nextAction(renderState) }) },
            onCancel = { context.actionSink.send(action("cancel") { cancelAction(renderState) }) },
            step,
        )
    }

    /** The government-id step takes the provider's generic id, its front. */
    private fun governmentIdInput(step: InquiryState.GovernmentIdStepRunning) = GovernmentIdWorkflow.Input(
        step.inquiryId,
        step.sessionToken,
        listOfNotNull(Id("id", requiresSides = listOf(IdConfig.Side.Front.key)).toIdConfig("", 0L)),
    )

    /**
     * Maps the government-id child's outputs: Finished asks for the next step, Close and Fallback
     * both cancel, and both failure kinds go through GovernmentIdResultAction as a
     * GovernmentIdWorker failure.
     */
    private fun governmentIdAction(output: GovernmentIdWorkflow.Output, step: InquiryState.GovernmentIdStepRunning) = action("governmentId") {
        when (output) {
            GovernmentIdWorkflow.Output.Finished -> GovernmentIdCheckAction(step).run { this@action.invoke() }
            GovernmentIdWorkflow.Output.Close, GovernmentIdWorkflow.Output.Fallback -> GovernmentIdCancelAction(step).run { this@action.invoke() }
            is GovernmentIdWorkflow.Output.CaptureError ->
                GovernmentIdResultAction(this@InquiryWorkflow, GovernmentIdWorker.Result.Failure(output.error.info), step).run { this@action.invoke() }
            is GovernmentIdWorkflow.Output.Error -> GovernmentIdResultAction(this@InquiryWorkflow, output.failure, step).run { this@action.invoke() }
        }
    }

    /** The selfie step's end: the check for the next step, its cancel, or a failure ([SelfieResultAction]). */
    private fun selfieAction(event: SelfieWorkflow.SelfieEvent, step: InquiryState.SelfieStepRunning) = action("selfie") {
        when (event) {
            SelfieWorkflow.SelfieEvent.FinishEvent -> SelfieCheckAction(step).run { this@action.invoke() }
            SelfieWorkflow.SelfieEvent.CancelEvent -> SelfieCancelAction(step).run { this@action.invoke() }
            is SelfieWorkflow.SelfieEvent.ErrorEvent -> SelfieResultAction(this@InquiryWorkflow, event, step)(this)
        }
    }

    /** The document step's end: the check for the next step, its cancel, or a failure ([DocumentResultAction]). */
    private fun documentAction(output: DocumentWorkflow.Output, step: InquiryState.DocumentStepRunning) = action("document") {
        // A capture Error is wrapped into a Failure, so both error outputs take one path.
        when (output) {
            DocumentWorkflow.Output.Finished -> DocumentCheckAction(step).run { this@action.invoke() }
            DocumentWorkflow.Output.Cancelled -> DocumentCancelAction(step).run { this@action.invoke() }
            is DocumentWorkflow.Output.Failure -> DocumentResultAction(this@InquiryWorkflow, output, step).run { this@action.invoke() }
            is DocumentWorkflow.Output.Error ->
                DocumentResultAction(this@InquiryWorkflow, DocumentWorkflow.Output.Failure(output.error), step).run { this@action.invoke() }
            // Idle carries no result, so it is passed to NoOpAction and starts neither a check nor
            // a cancel.
            DocumentWorkflow.Output.Idle -> NoOpAction(this)
        }
    }

    /** The UI step's end: the answers taken (the check for the next step), its cancel, or a failure ([UiErrorAction]). */
    private fun uiAction(event: InquiryViewModel.Event, step: InquiryState.UiStepRunning) = action("ui") {
        when (event) {
            // Both Dismiss and ExitEvent count as the step being done and start the check for the
            // next step.
            InquiryViewModel.Event.Dismiss, InquiryViewModel.Event.ExitEvent -> UiCheckNextStateAction(step)(this)
            InquiryViewModel.Event.Cancelled -> UiCancelAction(step)(this)
            is InquiryViewModel.Event.ShowErrorEvent -> UiErrorAction(this@InquiryWorkflow, event, step)(this)
            // ClearErrorsEvent goes to NoOpAction, as the document step's Idle does.
            InquiryViewModel.Event.ClearErrorsEvent -> NoOpAction(this)
        }
    }

    /** A network failure is taken again: the step runs anew. Another cause ends the inquiry. */
    fun shouldRetry(cause: InternalErrorInfo): Boolean = cause is InternalErrorInfo.NetworkErrorInfo

    /**
     * Puts a step state back to TransitionStatus.None, which makes render show the step's child
     * again instead of the next-step check; e.g. SelfieStepRunning(..., CheckingForNextState())
     * becomes the same state with None. Any other state comes back unchanged.
     */
    fun retryState(running: InquiryState): InquiryState = when (running) {
        is InquiryState.GovernmentIdStepRunning -> running.copy(transition = TransitionStatus.None)
        is InquiryState.SelfieStepRunning -> running.copy(transition = TransitionStatus.None)
        is InquiryState.DocumentStepRunning -> running.copy(transition = TransitionStatus.None)
        is InquiryState.UiStepRunning -> running.copy(transitionStatus = TransitionStatus.None)
        else -> running
    }

    /**
     * Routes a session event: StateChanged goes to NextStepAction and Complete goes to
     * NextStepCompleteAction. Failure goes to NetworkFailureAction together with the state and
     * token that were being checked.
     */
    private fun sessionAction(event: InquirySession.Event, state: InquiryState, sessionToken: String): WorkflowAction<Props, InquiryState, Output> =
        action("session") {
            when (event) {
                is InquirySession.Event.StateChanged -> NextStepAction(event)(this)
                is InquirySession.Event.Complete -> NextStepCompleteAction(event)(this)
                is InquirySession.Event.Failure -> NetworkFailureAction(this@InquiryWorkflow, event, state, sessionToken)(this)
            }
        }

    /** Takes [step] as the inquiry's state; a [final] one is in: its check for the next step runs. */
    fun applyStateAction(step: InquiryState, final: Boolean): WorkflowAction<Props, InquiryState, Output> =
        action("applyState") {
            state = step
            // With final set, the check starts in this same action, so no render sees the state
            // without its check.
            if (final) nextAction(step)
        }

    /** The step is in: its check for the next step. */
    private fun WorkflowAction<Props, InquiryState, Output>.Updater.nextAction(step: InquiryState) {
        // Dispatches by step type; a state that is not a step, e.g. CreateInquirySession, goes to
        // NoOpAction and starts no check.
        when (step) {
            is InquiryState.GovernmentIdStepRunning -> GovernmentIdCheckAction(step).run { this@nextAction.invoke() }
            is InquiryState.SelfieStepRunning -> SelfieCheckAction(step).run { this@nextAction.invoke() }
            is InquiryState.DocumentStepRunning -> DocumentCheckAction(step).run { this@nextAction.invoke() }
            is InquiryState.UiStepRunning -> UiCheckNextStateAction(step)(this)
            else -> NoOpAction(this)
        }
    }

    /**
     * Cancels by step type. Before any step runs, the Cancel output carries the ids from ids(),
     * with an empty id or token becoming null; e.g. CreateInquiryFromTemplate with no inquiryId
     * gives Cancel(null, the token or null).
     */
    private fun WorkflowAction<Props, InquiryState, Output>.Updater.cancelAction(step: InquiryState) {
        when (step) {
            is InquiryState.GovernmentIdStepRunning -> GovernmentIdCancelAction(step).run { this@cancelAction.invoke() }
            is InquiryState.SelfieStepRunning -> SelfieCancelAction(step).run { this@cancelAction.invoke() }
            is InquiryState.DocumentStepRunning -> DocumentCancelAction(step).run { this@cancelAction.invoke() }
            is InquiryState.UiStepRunning -> UiCancelAction(step)(this)
            else -> step.ids().let { (id, token) -> setOutput(Output.Cancel(id.takeIf { it.isNotEmpty() }, token.takeIf { it.isNotEmpty() })) }
        }
    }

    /**
     * The transition of a step state, or null for any other state; UiStepRunning's field is named
     * transitionStatus.
     */
    private fun InquiryState.transition(): TransitionStatus? = when (this) {
        is InquiryState.GovernmentIdStepRunning -> transition
        is InquiryState.SelfieStepRunning -> transition
        is InquiryState.DocumentStepRunning -> transition
        is InquiryState.UiStepRunning -> transitionStatus
        else -> null
    }

    /**
     * The inquiry id and session token of any state, with a missing one as an empty string; e.g.
     * CreateInquirySession("inq_1", null) gives ("inq_1", "").
     */
    private fun InquiryState.ids(): Pair<String, String> = when (this) {
        is InquiryState.GovernmentIdStepRunning -> inquiryId to sessionToken
        is InquiryState.SelfieStepRunning -> inquiryId to sessionToken
        is InquiryState.DocumentStepRunning -> inquiryId to sessionToken
        is InquiryState.UiStepRunning -> inquiryId to sessionToken
        is InquiryState.ShowLoadingSpinner -> inquiryId to sessionToken.orEmpty()
        is InquiryState.CreateInquirySession -> inquiryId to sessionToken.orEmpty()
        is InquiryState.CreateInquiryFromTemplate -> inquiryId.orEmpty() to attributes.sessionToken.orEmpty()
    }
}
