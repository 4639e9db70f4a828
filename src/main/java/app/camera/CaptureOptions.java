package app.camera;

/** The options a camera controller is made with (`CameraControllerFactory`); the tree reads none of them. */
public final class CaptureOptions {
}
