/*
 * Runs the create-inquiry call as a workflow Worker that emits exactly one WorkerResult per run.
 * The template ID is checked first, then the fallback account may supply a stored inquiry, and
 * only then is the service called. Each early exit emits its result and returns, so later steps
 * are skipped. WorkerFactory captures the shared service and fallback manager so callers supply
 * only the attributes.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryRequest
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.jalrador.sdk2.inquiry.network.toSocketTimeoutErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.SocketTimeoutException
import fallback.Account
import inquiry.InquiryAttributes
import inquiry.service.InquiryService

/** Create inquiry API call */
internal class InquiryWorker(
    val attributes: InquiryAttributes,
    private val service: InquiryService,
    private val fallbackModeManager: Account,
) : Worker<InquiryWorker.WorkerResult> {

    /**
     * Success carries the inquiry id and its next step; Error carries a readable message plus
     * structured error info.
     */
    sealed class WorkerResult {
        data class Success(val inquiryId: String, val nextStep: NextStep) : WorkerResult()
        data class Error(val debugMessage: String?, val cause: InternalErrorInfo) :
            WorkerResult()
    }

    /**
     * Only templateId, referenceId and environment are compared, so workers differing just in
     * fields, theme, locale or sessionToken count as the same work.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
        return when (otherWorker) {
            is InquiryWorker -> {
                val otherAttributes = otherWorker.attributes
                attributes.templateId == otherAttributes.templateId &&
                    attributes.referenceId == otherAttributes.referenceId &&
                    attributes.environment == otherAttributes.environment
            }
            else -> false
        }
    }

    override fun run(): Flow<WorkerResult> = flow {
        val templateId = attributes.templateId
        // A null templateId skips this check, while "tmpl_abc" fails it and "itmpl_abc" passes.
        if (templateId != null && !templateId.startsWith("itmpl_")) {
            val cause =
                InternalErrorInfo.IntegrationErrorInfo("Invalid template format: ${attributes.templateId}")
            emit(
                WorkerResult.Error(
                    "The SDK needs a template ID that starts with `itmpl_`. If your template ID starts with `tmpl_`, you should use version v1.x of the Acme Android SDK. https://docs.acme.example/docs/mobile-sdks-v1",
                    cause,
                ),
            )
            return@flow
        }

        if (fallbackModeManager.isEnabled) {
            // A null result means the stored fallback inquiry can be used; otherwise the inquiry is created online
            val fallbackResponse = fallbackModeManager.fetch(attributes)
            if (fallbackResponse == null) {
                // Either requireNotNull throws IllegalArgumentException inside the flow if the
                // stored account info or its next step is missing.
                val accountInfo = requireNotNull(fallbackModeManager.accountInfo)
                emit(
                    WorkerResult.Success(
                        accountInfo.inquiryId,
                        requireNotNull(accountInfo.nextStep),
                    ),
                )
                return@flow
            }
        }
        try {
            val createRequest = CreateInquiryRequest.create(
                attributes.templateId,
                attributes.referenceId,
                attributes.environment.toEnvironment(),
                attributes.fields,
                attributes.accountId,
                attributes.theme,
                attributes.locale,
                attributes.sessionToken,
            )

            val result = service.createInquiry(createRequest)
            if (result.isSuccessful) {
                // On a successful response the body is assumed present, so a null body throws here
                // instead of emitting an Error.
                result.body()!!.apply {
                    emit(
                        WorkerResult.Success(
                            data.id,
                            data.attributes.nextStep,
                        ),
                    )
                }
            } else {
                // Non-success responses are converted to error info, whose message is reused as
                // the debug message.
                val errorInfo = result.toErrorInfo()
                emit(WorkerResult.Error(errorInfo.message, errorInfo))
            }
        } catch (e: SocketTimeoutException) {
            val cause = e.toSocketTimeoutErrorInfo()
            emit(WorkerResult.Error("There was a problem reaching the server.", cause))
        }
    }

    class WorkerFactory(
        private val service: InquiryService,
        private val fallbackModeManager: Account,
    ) {
        /**
         * Each call builds a new worker that shares this factory's service and fallback manager.
         */
        fun createWorker(attributes: InquiryAttributes) =
            InquiryWorker(attributes, service, fallbackModeManager)
    }
}
