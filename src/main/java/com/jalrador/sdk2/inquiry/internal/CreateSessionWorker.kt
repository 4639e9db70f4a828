/*
 * Runs the call that opens an inquiry's session as a workflow worker and emits one Result: Success
 * with the id and next step from the response body, or Error when the response is unsuccessful,
 * has no body, or the call throws an IOException.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/** Opens the inquiry's session with the provider: the step the inquiry stands at is the session's config. */
internal class CreateSessionWorker(
    private val service: InquiryService,
    val inquiryId: String,
    private val sessionToken: String?,
) : Worker<CreateSessionWorker.Result> {
    sealed class Result {
        data class Success(val inquiryId: String, val config: NextStep) : Result()
        data class Error(val cause: InternalErrorInfo) : Result()
    }

    /**
     * Two workers for the same inquiryId count as the same work, so a re-render keeps the running
     * call instead of starting another; a changed token alone does not restart it.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) = otherWorker is CreateSessionWorker && otherWorker.inquiryId == inquiryId

    override fun run(): Flow<Result> = flow {
        val result = try {
            val response = service.createInquirySession(inquiryId, "Bearer $sessionToken")
            val body = response.body()
            if (response.isSuccessful && body != null) Result.Success(body.data.id, body.data.attributes.nextStep) else Result.Error(response.toErrorInfo())
        } catch (e: IOException) {
            // Only IOException is caught; any other exception leaves the flow.
            Result.Error(InternalErrorInfo.NetworkErrorInfo(e.message))
        }
        emit(result)
    }
}
