/*
 * Runs one UI step as a workflow. It starts in the Displaying state built from the input's
 * components, and a tap moves it to Submitting. While Submitting it runs a NetworkCall and shows
 * the Loading screen. The call's result is handed to an update object, given the displaying state,
 * which decides the next state or output. A CreateReusablePersona pending action in Displaying
 * runs its own worker alongside the entry screen.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.content.res.Resources
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.NetworkCall
import com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import inquiry.service.InquiryService

/**
 * The UI step: the provider's components are shown; a tap on a submitting component sends the answers
 * ([NetworkCall]); the provider takes them (the step is done: [Event.Dismiss]), refuses a field (its error shown on
 * the component) or can't be reached (a general error, or [Event.ShowErrorEvent] when it is not recoverable).
 */
internal class InquiryViewModel(
    val appContext: Context,
    private val service: InquiryService,
) : StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, UiWorkflow.Screen>() {

    /**
     * The inquiry id and session token go unchanged to every worker this step runs. The
     * components, step name and styles only seed the initial Displaying state.
     */
    data class Input(
        val inquiryId: String,
        val sessionToken: String,
        val stepName: String,
        val components: List<UiComponent>,
        val styles: StepStyles? = null,
    )

    /** The camera (or other) permission a component needs. */
    data class PermissionState(val permission: String, val isGranted: Boolean)

    /**
     * Outputs sent to the parent workflow; this class itself sets only Cancelled, from the entry
     * screen's cancel callback.
     */
    sealed class Event {
        object Dismiss : Event()
        object Cancelled : Event()
        object ExitEvent : Event()
        object ClearErrorsEvent : Event()
        /**
         * Has the same message and error pair as NetworkCall.Result.Failure.
         */
        data class ShowErrorEvent(val message: String?, val error: InternalErrorInfo) : Event()
    }

    /**
     * The snapshot is ignored, so every start begins with no errors, no pending action and a retry
     * count of "0".
     */
    override fun initialState(props: Input, snapshot: Snapshot?): UiState =
        UiState.Displaying(props.components, props.stepName, props.styles)

    /**
     * No state is saved, so a restored workflow comes back through initialState in the Displaying
     * state.
     */
    override fun snapshotState(state: UiState): Snapshot? = null

    override fun render(renderProps: Input, renderState: UiState, context: RenderContext): UiWorkflow.Screen = when (renderState) {
        is UiState.Displaying -> {
            val pending = renderState.pendingAction
            // Only a CreateReusablePersona action starts a worker here; the worker keeps running
            // on each render while the state holds that pending action, and its result goes to the
            // reducer with the pending action and the current state.
            if (pending is UiState.PendingAction.CreateReusablePersona) {
                context.runningWorker(
                    CreateReusablePersonaWorker(service, renderProps.inquiryId, renderProps.sessionToken),
                    handler = CreatePersonaResultReducer(pending, this, renderState),
                )
            }
            // The shown message prefers generalError and falls back to errorMessage when it is
            // null. Submit sends the last component, or nothing when the list is empty. The tap's
            // Boolean and map arguments are ignored. Sheet selections from any sheet other than
            // CreatePersonaSheetComponent are dropped.
            UiWorkflow.Screen.EntryScreen(
                renderState.components,
                renderState.errors,
                renderState.generalError ?: renderState.errorMessage,
                onComponentTap = { component, _, _ -> submit(context, renderState, component) },
                onSubmit = { renderState.components.lastOrNull()?.let { submit(context, renderState, it) } },
                onCancel = { context.actionSink.send(action("cancel") { setOutput(Event.Cancelled) }) },
                onSheetItemSelected = { sheet, item ->
                    if (sheet is CreatePersonaSheetComponent) CreatePersonaClickHandler(context, this, renderState)(sheet, item)
                },
            )
        }
        is UiState.Submitting -> {
            val displaying = renderState.displaying
            // The request is built from the tapped component and the step name kept in the
            // displaying state.
            val request = TransitionInquiryRequest.create(renderState.fromComponent, emptyMap(), displaying.stepName)
            // A success without component errors goes to CreatePersonaDismissHandler. A success
            // with errors goes to NetworkSuccessUpdate with the displaying state, and a failure
            // goes to NetworkErrorUpdate.
            context.runningWorker(NetworkCall(service, renderProps.inquiryId, renderProps.sessionToken, request)) { result ->
                when (result) {
                    is NetworkCall.Result.Success ->
                        if (result.componentErrors.isEmpty()) action(update = CreatePersonaDismissHandler)
                        else action(update = NetworkSuccessUpdate(displaying, result))
                    is NetworkCall.Result.Failure -> action(update = NetworkErrorUpdate(result, displaying, this))
                }
            }
            // While the call runs the screen shows no components, so nothing more can be tapped.
            UiWorkflow.Screen.Loading
        }
    }

    private fun submit(context: RenderContext, displaying: UiState.Displaying, component: UiComponent) {
        // The move to Submitting happens only while the state still equals the Displaying it was
        // rendered from. A second tap queued after the first has already switched the state
        // changes nothing, so only one request starts.
        context.actionSink.send(action("submit") { if (state == displaying) state = UiState.Submitting(displaying, component) })
    }

    companion object {
        /**
         * Reads resources from the application context given at construction.
         */
        fun resourcesOf(viewModel: InquiryViewModel): Resources = viewModel.appContext.resources
    }
}
