/*
 * Worker that sends one transition request for an inquiry and emits a single Result. A 2xx reply
 * is a success with no errors. A 422 reply is a success whose error body is flattened into
 * per-component field errors. Any other status, or an IOException, is a failure with error info.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.squareup.moshi.Moshi
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * Sends a UI step's answers to the identity provider ([TransitionInquiryRequest]): taken (no [Result.Success.componentErrors]),
 * or a component's field refused, or the call failed.
 */
internal class NetworkCall(
    private val service: InquiryService,
    private val inquiryId: String,
    private val sessionToken: String,
    private val request: TransitionInquiryRequest,
) : Worker<NetworkCall.Result> {
    /**
     * A 422 is a Success with errors, not a Failure, so the caller tells refused fields apart from
     * failed calls by componentErrors.
     */
    sealed class Result {
        data class Success(val componentErrors: List<UiComponentError>) : Result()
        data class Failure(val message: String?, val error: InternalErrorInfo) : Result()
    }

    /**
     * Two calls count as the same work only when they hold the identical request instance; equal
     * contents are not enough.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is NetworkCall && otherWorker.request === request

    /**
     * The flow emits exactly one Result and then completes.
     */
    override fun run(): Flow<Result> = flow {
        val result = try {
            // The session token is passed with the "Bearer " prefix.
            val response = service.transitionInquiry(inquiryId, "Bearer $sessionToken", request)
            when {
                response.isSuccessful -> Result.Success(emptyList())
                // A missing body, or JSON that parses to null, yields EMPTY and so no errors. For
                // example, one error with two details becomes two UiInputComponentErrors, both
                // titled by that error.
                response.code() == 422 -> Result.Success(componentErrors(
                    response.errorBody()?.use { UiTransitionErrorResponseJsonAdapter(Moshi.Builder().build()).fromJson(it.source()) } ?: UiTransitionErrorResponse.EMPTY,
                ))
                else -> response.toErrorInfo().let { Result.Failure(it.message, it) }
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception escapes the flow.
            Result.Failure(e.message, InternalErrorInfo.NetworkErrorInfo(e.message))
        }
        // Emitting outside the try keeps an exception thrown downstream during emit from being
        // reported as a network failure.
        emit(result)
    }

    /** Each refused field as its component's error (the error's title names the component). */
    private fun componentErrors(response: UiTransitionErrorResponse): List<UiComponentError> =
        response.errors.orEmpty().flatMap { error ->
            error.details.orEmpty().map { (subject, message) -> UiComponentError.UiInputComponentError(error.title.orEmpty(), subject, message) }
        }
}
