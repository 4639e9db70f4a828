package app.camera

import kotlinx.coroutines.flow.MutableStateFlow

/** A face detector over its recogniser and its configuration's state. */
class FaceDetector(val recognizer: FaceRecognizer, val options: MutableStateFlow<*>)
