package com.jalrador.sdk2.inquiry.governmentid

import app.camera.CaptureConfig
import capture.frames.FrameProcessor

/**
 * The government id's capture controller, under the obfuscated name that `idcapture.ui.GovernmentIdControllerFactory`
 * and `IdSetProvider` give it: the capture's configuration, the camera and the frames' processor.
 */
@Suppress("ClassName")
class i_2(val config: CaptureConfig, val camera: com.jalrador.sdk2.camera.a_2, val processor: FrameProcessor)
