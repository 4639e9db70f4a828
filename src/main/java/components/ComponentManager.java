package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component-manager holder as the activity and service bases name it: component() is
 * generatedComponent(), so hilt-android finds the component through the real interface.
 */
public interface ComponentManager extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
