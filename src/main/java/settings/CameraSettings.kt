package settings

/** A Camera2 camera's settings, as its controller is made with them (written from `app.camera2.CameraFactory`; nothing reads any yet). */
class CameraSettings
