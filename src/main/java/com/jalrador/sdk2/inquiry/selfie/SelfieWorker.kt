/*
 * Uploads a step's selfies one at a time and emits a single outcome. Each file is decoded to a
 * bitmap and sent with the session token as a bearer header. The first unreadable file, refusal or
 * failed call stops the loop, and that outcome is emitted instead of Success. An empty list emits
 * Success without making any call.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.graphics.BitmapFactory
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorker.Companion.toArgbBody
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import outcome.Outcome
import java.io.IOException

/** Sends the step's selfies (read from their files) to the identity provider, one after the other. */
internal class SelfieWorker(
    private val service: InquiryService,
    private val inquiryId: String,
    private val sessionToken: String,
    private val selfies: List<Selfie.SelfieImage>,
) : Worker<Outcome> {
    /**
     * The same inquiry and the same selfie list count as the same work, so a re-render with them
     * keeps the running upload.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
        otherWorker is SelfieWorker && otherWorker.inquiryId == inquiryId && otherWorker.selfies == selfies

    override fun run(): Flow<Outcome> = flow {
        var outcome: Outcome = Outcome.Success
        for (selfie in selfies) {
            val image = BitmapFactory.decodeFile(selfie.filepath)
            outcome = if (image == null) {
                Outcome.Failure.Error(InternalErrorInfo.CameraErrorInfo("The selfie could not be read."))
            } else try {
                val response = service.submitCapture(inquiryId, "selfie", "Bearer $sessionToken", image.toArgbBody())
                when {
                    response.isSuccessful -> Outcome.Success
                    // Any 4xx becomes Refused with the error body's text, or empty text when there
                    // is no body. For example, 422 gives Refused, while 503 gives Error.
                    response.code() in 400..499 -> Outcome.Failure.Refused(response.errorBody()?.string().orEmpty())
                    else -> Outcome.Failure.Error(InternalErrorInfo.NetworkErrorInfo("The identity provider answered ${response.code()}."))
                }
            } catch (e: IOException) {
                Outcome.Failure.Error(InternalErrorInfo.NetworkErrorInfo(e.message))
            }
            if (outcome != Outcome.Success) break
        }
        emit(outcome)
    }
}
