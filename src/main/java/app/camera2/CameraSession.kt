package app.camera2

/** A Camera2 camera's capture session, as its controller is made with it (nothing asks it for anything). */
class CameraSession
