package callbacks

import android.content.Intent

/**
 * A fragment of the splash activity's nav host that wants the activity's new intents and resumes
 * (SplashActivity hands them to every such child of the primary navigation fragment).
 */
interface LifecycleAwareFragment {
    fun onNewIntent(intent: Intent?) {}

    /** The activity's name for passing a new intent on. */
    fun handleNewIntent(intent: Intent) = onNewIntent(intent)

    fun onResumed() {}
}
