package app.camera

import kotlinx.coroutines.flow.MutableStateFlow

/** The capture's configuration over the detector configuration's state (written from `ProcessorFactory`). */
class CaptureConfig(val detectorConfig: MutableStateFlow<*>)
