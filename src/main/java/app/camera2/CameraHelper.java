/*
 * release is static, takes no arguments and has an empty body.
 */
package app.camera2;

public abstract class CameraHelper {
    public static void release() {
    }
}
