/*
 * Maps each internal error category onto the coarser type used in error requests. Network,
 * permission and camera errors keep their own type, while integration, configuration, disk-space,
 * WebRTC and unknown errors all become Other.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

internal fun InternalErrorInfo.toErrorRequestType(): ErrorRequest.ErrorType {
    // A when used as an expression with no else must cover every case of the subject type, so any
    // new InternalErrorInfo subtype stops this from compiling until it is mapped.
    return when (this) {
        is InternalErrorInfo.NetworkErrorInfo -> ErrorRequest.ErrorType.Network
        is InternalErrorInfo.IntegrationErrorInfo -> ErrorRequest.ErrorType.Other
        is InternalErrorInfo.PermissionErrorInfo -> ErrorRequest.ErrorType.Permissions
        is InternalErrorInfo.CameraErrorInfo -> ErrorRequest.ErrorType.Camera
        is InternalErrorInfo.ConfigurationErrorInfo -> ErrorRequest.ErrorType.Other
        is InternalErrorInfo.NoDiskSpaceErrorInfo -> ErrorRequest.ErrorType.Other
        is InternalErrorInfo.WebRtcIntegrationErrorInfo -> ErrorRequest.ErrorType.Other
        is InternalErrorInfo.UnknownErrorInfo -> ErrorRequest.ErrorType.Other
    }
}
