package app.camera;

/** The base of the camera's DI modules: the value a module is made over (the modules in the tree give none). */
public abstract class ProcessorBase {
    protected final Object source;

    protected ProcessorBase(Object source) {
        this.source = source;
    }
}
