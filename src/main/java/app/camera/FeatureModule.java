/*
 * ProcessorBase subclass that only passes null to its superclass.
 */
package app.camera;

public final class FeatureModule extends ProcessorBase {
    public FeatureModule() {
        super(null);
    }
}
