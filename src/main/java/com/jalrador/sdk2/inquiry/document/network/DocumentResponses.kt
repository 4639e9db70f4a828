package com.jalrador.sdk2.inquiry.document.network

import android.content.res.Resources
import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import resources.Strings

/** The document opened with the provider (its id), or the call failed. */
internal object UploadResponse {
    sealed class Result {
        data class Success(val documentId: String) : Result()
        data class Failure(val error: InternalErrorInfo) : Result()
    }
}

/** A file sent: its progress, taken (the local file [Result.Replaced] by the provider's), refused, or the call failed. */
internal object FileResponse {
    /** Why the provider refused a file, as it said it. */
    class FileError(private val reason: String?) {
        fun errorMessage(resources: Resources): String = reason?.takeIf { it.isNotBlank() } ?: resources.getString(Strings.recoverableCaptureError)
    }

    sealed class Result {
        data class Progress(val progress: Int) : Result()
        data class Replaced(val original: DocumentFile, val replacement: DocumentFile) : Result()
        data class Failure(val error: FileError) : Result()
        data class Error(val error: InternalErrorInfo) : Result()
    }
}

/** The document submitted: taken (the provider's [Result.Success.message]), or why not. */
internal object SubmitResponse {
    sealed class Result {
        data class Success(val message: String?) : Result()
        data class Error(val error: InternalErrorInfo) : Result()
    }
}
