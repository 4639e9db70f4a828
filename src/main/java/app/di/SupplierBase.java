/*
 * Application-level Hilt component type; implementing AppInjector lets BaseApplication's cast
 * succeed, and it exposes builder entry points for activity-retained and service components.
 */
package app.di;

public abstract class SupplierBase implements AppInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
