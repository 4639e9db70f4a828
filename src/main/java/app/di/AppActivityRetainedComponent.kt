/*
 * Holds the singleton AppComponent and the saved-state holder passed by AppComponent's retained
 * builder. It makes one retained lifecycle and builds activity components that point back to it.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * The activity-retained component (Hilt's ActivityRetainedC): lives across configuration changes
 * of one activity and builds its activity components.
 */
class AppActivityRetainedComponent(
    val app: AppComponent,
    val savedStateHandleHolder: SavedStateHandleHolder,
) : BindingBase() {

    /**
     * Created once for each retained component, so getActivityRetainedLifecycle always returns
     * this instance.
     */
    private val lifecycle: ActivityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder =
        object : ActivityComponentBuilder {
            private var activity: Activity? = null

            override fun activity(activity: Activity) = apply { this.activity = activity }

            // build() throws IllegalStateException unless activity() was called first.
            override fun build() = AppActivityComponent(this@AppActivityRetainedComponent, checkNotNull(activity))
        }
}
