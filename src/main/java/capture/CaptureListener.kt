package capture

/** Told of a Camera2 camera's captures (written from `app.camera2.CameraFactory`; the tree calls none of its members). */
interface CaptureListener
