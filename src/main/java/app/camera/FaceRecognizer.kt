package app.camera

/** The recogniser a face detector runs on (written from `RecognizerFactory` and `FaceDetectorFactory`; nothing asks it yet). */
class FaceRecognizer
