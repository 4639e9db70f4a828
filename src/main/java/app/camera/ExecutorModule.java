/*
 * ProcessorBase subclass that only passes null to its superclass.
 */
package app.camera;

public final class ExecutorModule extends ProcessorBase {
    public ExecutorModule() {
        super(null);
    }
}
