package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.torrerix.android.presentation.ui.activity.SplashActivity

/** Where a settings screen leaves to: a mail to [SendEmail.address], a web page, or the signed-out start. */
sealed interface NavigationEvent {
    data class SendEmail(val address: String) : NavigationEvent

    data class OpenUrl(val url: String) : NavigationEvent

    /** Back to the app's start (the splash), on a new task: signed out, it shows the log-in. */
    data object OpenLogin : NavigationEvent
}

/** Carries out [NavigationEvent]s from the screens of [activity]. */
class Navigator(private val activity: Activity) {

    fun navigate(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.SendEmail -> open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${event.address}")))
            is NavigationEvent.OpenUrl -> open(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            NavigationEvent.OpenLogin -> restart()
        }
    }

    /** Starts the app again from its start (the splash), which reads the session and the language anew. */
    fun restart() {
        activity.startActivity(
            Intent(activity, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    private fun open(intent: Intent) {
        runCatching { activity.startActivity(intent) }
    }
}
