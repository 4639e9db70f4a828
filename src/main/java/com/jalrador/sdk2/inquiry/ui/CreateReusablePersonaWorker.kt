/*
 * Makes one createReusablePersona call for the inquiry, with the session token as a bearer header,
 * and emits one Result: Success for a successful answer, otherwise a Failure carrying the
 * response's error info.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/** Asks the identity provider to save the inquiry's verified identity for reuse: saved, or why not. */
internal class CreateReusablePersonaWorker(
    private val service: InquiryService,
    private val inquiryId: String,
    private val sessionToken: String,
) : Worker<CreateReusablePersonaWorker.Result> {
    sealed class Result {
        object Success : Result()
        data class Failure(val errorInfo: InternalErrorInfo) : Result()
    }

    /**
     * Matched on the inquiry alone, so a re-render for the same inquiry keeps the running call.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
        otherWorker is CreateReusablePersonaWorker && otherWorker.inquiryId == inquiryId

    override fun run(): Flow<Result> = flow {
        val result = try {
            val response = service.createReusablePersona(inquiryId, "Bearer $sessionToken")
            if (response.isSuccessful) Result.Success else Result.Failure(response.toErrorInfo())
        } catch (e: IOException) {
            // Only IOException becomes a network Failure; any other exception ends the flow.
            Result.Failure(InternalErrorInfo.NetworkErrorInfo(e.message))
        }
        emit(result)
    }
}
