/*
 * ProcessorBase subclass that only passes null to its superclass.
 */
package app.camera;

public final class SessionModule extends ProcessorBase {
    public SessionModule() {
        super(null);
    }
}
