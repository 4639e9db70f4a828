package app.di

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * The fragment component (Hilt's FragmentC, skeleton [FragmentComponentBase]): injects the app's
 * Hilt fragments. It implements the injector of each fragment that is in the build (one interface
 * and one method each); it extends [FragmentComponentBase] once every fragment that skeleton lists
 * is in the build.
 */
class AppFragmentComponent(
    val activityComponent: AppActivityComponent,
    val fragment: Fragment,
) : FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {

    val app: AppComponent get() = activityComponent.app

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory
}
