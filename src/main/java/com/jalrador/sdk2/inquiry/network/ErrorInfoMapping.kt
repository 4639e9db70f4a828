package com.jalrador.sdk2.inquiry.network

import retrofit2.Response
import java.net.SocketTimeoutException

/** Why the identity provider refused a call: a server fault is a network error (tried again), a refused session an integration error. */
fun Response<*>.toErrorInfo(): InternalErrorInfo = when (code()) {
    in 500..599 -> InternalErrorInfo.NetworkErrorInfo(message())
    401, 403 -> InternalErrorInfo.IntegrationErrorInfo(message())
    else -> InternalErrorInfo.UnknownErrorInfo(errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: message())
}

fun SocketTimeoutException.toSocketTimeoutErrorInfo(): InternalErrorInfo = InternalErrorInfo.NetworkErrorInfo(message)
