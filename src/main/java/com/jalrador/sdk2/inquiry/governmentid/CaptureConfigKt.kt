/*
 * Reads capture settings from either kind of CaptureConfig. Auto-classification gives
 * IdClass.Unknown, a fixed type name, no IdConfig and its own side config, while an ID capture
 * takes each value from its IdConfig.
 */
package com.jalrador.sdk2.inquiry.governmentid

import idclass.IdClass

fun CaptureConfig.captureIdClass() = when (this) {
    is CaptureConfig.AutoClassifyConfig -> IdClass.Unknown
    is CaptureConfig.IdCaptureConfig -> idConfig.idClass
}

fun CaptureConfig.captureTypeName() = when (this) {
    is CaptureConfig.AutoClassifyConfig -> "auto-classification"
    is CaptureConfig.IdCaptureConfig -> idConfig.typeName
}

fun CaptureConfig.captureIdConfig(): IdConfig? = when (this) {
    is CaptureConfig.AutoClassifyConfig -> null
    is CaptureConfig.IdCaptureConfig -> idConfig
}

/**
 * Auto-classification has a single side config, so side is ignored there.
 */
fun CaptureConfig.captureSideConfig(side: IdConfig.Side) = when (this) {
    is CaptureConfig.AutoClassifyConfig -> autoClassificationConfig.idSideConfig
    is CaptureConfig.IdCaptureConfig -> idConfig.sideConfig(side)
}
