package app.base

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/**
 * The supported-build check at launch (ForceUpdateActivity.init, from SplashActivity): when the
 * backend stand-in's minimum build is above this build, the app shows the mandatory update dialog,
 * which can't be dismissed.
 */
@RunWith(AndroidJUnit4::class)
class ForceUpdateCheckTest {

    @Test
    fun aBuildBelowTheBackendsMinimumGetsTheMandatoryUpdateDialogAtLaunch() {
        // Set before launch so the start-up check reads the raised value.
        backend.state.minimumSupportedBuild = 400
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                var dialog: DialogFragment? = null
                // Polls for up to 60 000 ms.
                val deadline = System.currentTimeMillis() + 60_000
                while (dialog == null && System.currentTimeMillis() < deadline) {
                    // Runs queued main-looper work for 50 ms per pass, so the dialog can be posted
                    // while the test thread holds the main looper.
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                    // Gives background threads time to post their results back.
                    Thread.sleep(20)
                    // Stays null until a fragment with this tag has been added.
                    dialog = activity.supportFragmentManager.findFragmentByTag("mandatory_update_dialog") as DialogFragment?
                }
                assertNotNull("no update dialog within 20 s", dialog)
                val shown = dialog!!.requireDialog()
                assertEquals(activity.getString(R.string.force_update_title), shown.findViewById<TextView>(R.id.title_text).text.toString())
                assertEquals(activity.getString(R.string.update_now), shown.findViewById<TextView>(R.id.action_button).text.toString())
                // Not cancelable, so neither back nor a tap outside dismisses it.
                assertFalse(dialog.isCancelable)
            }
        }
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, which builds the app's clients on this URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Lives in the companion with @JvmStatic so that JUnit finds a static @BeforeClass
            // method.
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            // Cleared so that later test classes don't build clients on a stopped server's URL.
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
