package facedetection

/** Why no face was found on the camera's frames. */
enum class FaceDetectionStatus { NoFace, MultipleFaces, FaceDetectionUnsupported }
