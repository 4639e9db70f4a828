package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

/** What a UI step's pending action (before the step goes on) gave. */
internal object PendingActionWorker {
    sealed class PendingResult {
        object Success : PendingResult()
        data class Failure(val errorInfo: InternalErrorInfo) : PendingResult()
    }
}
