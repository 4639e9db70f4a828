package com.jalrador.sdk2.inquiry.network

/**
 * Why an inquiry step failed, as the SDK's steps report it and its error report (ErrorRequest) sorts it: one class a
 * cause, each with the message that says what happened.
 */
sealed class InternalErrorInfo {
    abstract val message: String?

    /** A failure the step can take again (the provider was not reached). */
    fun isRecoverable(): Boolean = this is NetworkErrorInfo

    data class NetworkErrorInfo(override val message: String?) : InternalErrorInfo()

    data class IntegrationErrorInfo(override val message: String?) : InternalErrorInfo()

    data class PermissionErrorInfo(override val message: String?) : InternalErrorInfo()

    data class CameraErrorInfo(override val message: String?) : InternalErrorInfo()

    data class ConfigurationErrorInfo(override val message: String?) : InternalErrorInfo()

    data class NoDiskSpaceErrorInfo(override val message: String?) : InternalErrorInfo()

    data class WebRtcIntegrationErrorInfo(override val message: String?) : InternalErrorInfo()

    data class UnknownErrorInfo(override val message: String?) : InternalErrorInfo()
}
