/*
 * ProcessorBase subclass that only passes null to its superclass.
 */
package app.camera;

public final class CameraModule extends ProcessorBase {
    public CameraModule() {
        super(null);
    }
}
