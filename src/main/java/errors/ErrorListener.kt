package errors

/** Told of a Camera2 camera's errors (written from `app.camera2.CameraFactory`; the tree calls none of its members). */
interface ErrorListener
