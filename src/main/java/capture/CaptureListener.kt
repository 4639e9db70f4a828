package capture

/** Told of a Camera2 camera's captures (the tree calls none of its members). */
interface CaptureListener
