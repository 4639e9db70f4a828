/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package app.camera2;

public abstract class CameraBase {
}
