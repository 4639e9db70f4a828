/*
 * Sends a list of bitmaps to InquiryService one at a time and turns the answers into one Result,
 * emitted once. run stops at the first answer that is not a success, so later images are never
 * sent. toArgbBody encodes each bitmap into the request body.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.graphics.Bitmap
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.workflow1.Worker
import inquiry.service.InquiryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Sends a step's captures to the identity provider, one after the other: it takes them all, refuses one (with its
 * reason, which the user sees before capturing again) or can't be reached.
 */
internal class GovernmentIdWorker(
    private val service: InquiryService,
    private val inquiryId: String,
    private val sessionToken: String,
    private val images: List<Bitmap>,
    private val step: String = "government-id",
) : Worker<GovernmentIdWorker.Result> {
    sealed class Result {
        object Success : Result()
        data class Refused(val reason: String) : Result()
        data class Failure(val cause: InternalErrorInfo) : Result()
    }

    /**
     * Only inquiryId and the image list are compared, so a new sessionToken or step alone does not
     * restart an upload that is running.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>) =
        otherWorker is GovernmentIdWorker && otherWorker.inquiryId == inquiryId && otherWorker.images == images

    override fun run(): Flow<Result> = flow {
        // Starts as Success, so an empty image list emits Success without making any call.
        var result: Result = Result.Success
        for (image in images) {
            result = try {
                val response = service.submitCapture(inquiryId, step, "Bearer $sessionToken", image.toArgbBody())
                when {
                    response.isSuccessful -> Result.Success
                    // Any 4xx answer is a refusal, and the error body's text becomes its reason. A
                    // missing body gives an empty reason.
                    response.code() in 400..499 -> Result.Refused(response.errorBody()?.string().orEmpty())
                    else -> Result.Failure(InternalErrorInfo.NetworkErrorInfo("The identity provider answered ${response.code()}."))
                }
            } catch (e: IOException) {
                Result.Failure(InternalErrorInfo.NetworkErrorInfo(e.message))
            }
            // Success is an object, so this check is true only for Refused or Failure. Either one
            // ends the loop.
            if (result != Result.Success) break
        }
        emit(result)
    }

    companion object {
        /** A capture as the provider takes it: width, height, then the ARGB pixels. */
        fun Bitmap.toArgbBody() = run {
            val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
            // An 8-byte header holds width then height, followed by 4 bytes per pixel. asIntBuffer
            // starts at the buffer's current position, 8, so the pixels land after the header.
            // Example: a 2x3 bitmap gives 8 + 4*6 = 32 bytes.
            ByteBuffer.allocate(8 + 4 * pixels.size).putInt(width).putInt(height).apply { asIntBuffer().put(pixels) }
                .array().toRequestBody("application/x-argb".toMediaType())
        }
    }
}
