package settings

/** A Camera2 camera's settings, as its controller is made with them (nothing reads any). */
class CameraSettings
