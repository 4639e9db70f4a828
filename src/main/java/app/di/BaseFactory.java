/*
 * ViewModel-scoped Hilt component type exposing the view model factories entry point.
 */
package app.di;

public abstract class BaseFactory implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
