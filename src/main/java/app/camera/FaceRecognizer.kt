package app.camera

/** The recogniser a face detector runs on (nothing asks it for anything). */
class FaceRecognizer
