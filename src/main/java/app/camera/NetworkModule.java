/*
 * ProcessorBase subclass that only passes null to its superclass.
 */
package app.camera;

public final class NetworkModule extends ProcessorBase {
    public NetworkModule() {
        super(null);
    }
}
