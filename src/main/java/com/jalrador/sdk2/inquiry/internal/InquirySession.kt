package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponentFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryStateResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import inquiry.support.InquiryOptions
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/** An inquiry's session with the provider: after a step, where the inquiry goes next. */
internal interface InquirySession {
    sealed class Event {
        data class StateChanged(val state: InquiryState) : Event()
        data class Complete(val response: Response) : Event()
        data class Failure(val error: InternalErrorInfo) : Event()
    }

    /** The inquiry as it ends. */
    interface Response {
        fun inquiryId(): String
        fun sessionToken(): String
        fun status(): String?
        fun fields(): Map<String, InquiryField>
    }

    /** Asks the provider where the inquiry stands after its last step. */
    fun next(inquiryId: String, sessionToken: String): Worker<Event>

    /** Makes the session of an inquiry (for its account, with its options and config). */
    interface InquirySessionFactory {
        fun createSession(inquiryId: String, accountId: String?, options: InquiryOptions, config: InquirySessionConfig): InquirySession
    }
}

/** The session over the provider's inquiry calls. */
internal class ServiceInquirySession(private val service: InquiryService) : InquirySession {
    override fun next(inquiryId: String, sessionToken: String): Worker<InquirySession.Event> = object : Worker<InquirySession.Event> {
        override fun run(): Flow<InquirySession.Event> = flow {
            val event = try {
                val result = service.checkInquiry(inquiryId, "Bearer $sessionToken")
                val body = result.body()
                if (result.isSuccessful && body != null) stepEvent(body.data, sessionToken) else InquirySession.Event.Failure(result.toErrorInfo())
            } catch (e: IOException) {
                InquirySession.Event.Failure(InternalErrorInfo.NetworkErrorInfo(e.message))
            }
            emit(event)
        }
    }
}

/** The event for the step the provider names (a finished inquiry completes; an unknown step is the provider's fault). */
internal fun stepEvent(data: InquiryStateResponse.Data, sessionToken: String): InquirySession.Event {
    val token = data.attributes.sessionToken ?: sessionToken
    val step = data.attributes.nextStep
    return when (step.name) {
        "government-id" -> InquirySession.Event.StateChanged(InquiryState.GovernmentIdStepRunning(data.id, token, cancelDialog = step.cancelDialog))
        "selfie" -> InquirySession.Event.StateChanged(InquiryState.SelfieStepRunning(data.id, token, cancelDialog = step.cancelDialog))
        "document" -> InquirySession.Event.StateChanged(InquiryState.DocumentStepRunning(data.id, token, cancelDialog = step.cancelDialog))
        "ui" -> InquirySession.Event.StateChanged(
            InquiryState.UiStepRunning(
                data.id, token, cancelDialog = step.cancelDialog, stepName = step.stepName ?: step.name,
                components = step.components.orEmpty().mapNotNull { UiComponentFactory.create(it) },
            ),
        )
        "completed" -> InquirySession.Event.Complete(object : InquirySession.Response {
            override fun inquiryId() = data.id
            override fun sessionToken() = token
            override fun status() = data.attributes.status
            override fun fields() = emptyMap<String, InquiryField>()
        })
        else -> InquirySession.Event.Failure(InternalErrorInfo.ConfigurationErrorInfo("Unknown step ${step.name}"))
    }
}

/** The step an inquiry's session opens on, as its config. */
internal fun NextStep.toStartEvent(inquiryId: String, sessionToken: String): InquirySession.Event =
    stepEvent(InquiryStateResponse.Data(inquiryId, InquiryStateResponse.Attributes(null, sessionToken, this)), sessionToken)
