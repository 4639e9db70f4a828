package com.jalrador.sdk2.inquiry.governmentid

import app.camera.CaptureConfig
import capture.frames.FrameProcessor

/**
 * The government id's capture controller, as `idcapture.ui.GovernmentIdControllerFactory` makes it and
 * `IdSetProvider` hands it on: the capture's configuration, the camera and the frames' processor.
 */
class GovernmentIdController(val config: CaptureConfig, val camera: com.jalrador.sdk2.camera.CaptureCamera, val processor: FrameProcessor)
