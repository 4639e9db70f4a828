/*
 * Activity-retained Hilt component type that also exposes the entry points for building activity
 * components and for the retained lifecycle.
 */
package app.di;

public abstract class BindingBase implements
  dagger.hilt.android.components.ActivityRetainedComponent,
  dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
  dagger.hilt.internal.GeneratedComponent {
}
