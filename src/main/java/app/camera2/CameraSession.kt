package app.camera2

/** A Camera2 camera's capture session, as its controller is made with it (written from `CameraFactory`; nothing asks it yet). */
class CameraSession
