package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torrerix.android.MyApplication
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Root of the app's Hilt activities: owns the activity component (hilt-android's
 * ActivityComponentManager), hands view models the Hilt factory, and leaves member injection to
 * the generated base of each activity (SplashBaseActivity, EditPaymentMethodBaseActivity ...),
 * which overrides [inject] or [injectDependencies].
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentLock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private var helper: SavedStateHandleHolder? = null

    final override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** Member injection of the generated base; runs once a context is available. */
    protected open fun inject() {}

    /** Member injection under the name some generated bases use. */
    protected open fun injectDependencies() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained component's SavedStateHandle is built from this activity's creation extras.
        if (application is GeneratedComponentManager<*>) {
            helper = componentManager().getSavedStateHandleHolder().also {
                if (it.isInvalid()) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        helper?.clear()
    }

    /** Reports the resume to the application, which tracks the foreground activity. */
    fun a0() {
        MyApplication.onActivityResumed(this)
    }
}
