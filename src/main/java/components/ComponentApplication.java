package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What the activity bases test the Application for: an application that holds the singleton
 * component (hilt-android's GeneratedComponentManager). app.di.BaseApplication is one.
 */
public interface ComponentApplication extends GeneratedComponentManager<Object> {
}
