package capture

/** How a step captures: still pictures, or a video stream. */
enum class CaptureMode { Photo, Stream }
