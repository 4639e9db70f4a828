package app.camera

import kotlinx.coroutines.flow.MutableStateFlow

/** The capture's configuration over the detector configuration's state. */
class CaptureConfig(val detectorConfig: MutableStateFlow<*>)
