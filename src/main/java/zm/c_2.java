package zm;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component-manager holder under its short name: g() is generatedComponent(), so hilt-android
 * (EntryPoints, FragmentComponentManager) reaches the component through the real interface.
 */
public interface c_2 extends GeneratedComponentManager<Object> {
    Object g();

    @Override
    default Object generatedComponent() {
        return g();
    }
}
