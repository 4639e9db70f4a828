package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import app.camera.CaptureConfig

/**
 * Runs the capture of one side of a government id: the side's config, the capture method, the capture's configuration.
 */
class GovernmentIdRunner(
    val context: Context,
    val captureConfig: CaptureConfig,
    val sideConfig: IdConfig.IdSideConfig,
    val captureMethod: String,
) {
    /** Makes the runner for a side and a capture method. */
    interface GovernmentIdRunnerFactory {
        fun createRunner(idConfigSide: IdConfig.IdSideConfig, captureMethod: String): GovernmentIdRunner
    }
}
