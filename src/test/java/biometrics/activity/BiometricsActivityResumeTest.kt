package biometrics.activity

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.injectBiometrics
import app.security.crypto.BiometricPromptCheckDataSource
import backend.BackendServer
import com.torrerix.android.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A feature screen (a BiometricsActivity) that the user comes back to from the background asks for
 * the biometric/PIN check again: the application learns of its resume and locks the check.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsActivityResumeTest {
    private val backend = BackendServer()

    /** A feature screen as the app's subclasses make one: injected, content set through the base. */
    class Screen : BiometricsActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            ((application as MyApplication).g() as AppComponent).injectBiometrics(this)
            super.onCreate(savedInstanceState)
            setContentViewWithBiometrics {}
        }

        override fun onLogoutRequired() {}
    }

    @Before
    fun start() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aFeatureScreenBackFromTheBackgroundLocksTheCheck() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup()
        // The screen makes the check as soon as it is locked (and unlocks it): count the locks.
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val check = app.biometricPromptCheckRequiredDataSource
        var locks = 0
        app.biometricPromptCheckRequiredDataSource = object : BiometricPromptCheckDataSource by check {
            override fun lock() {
                locks++
                check.lock()
            }
        }

        screen.pause().stop()
        screen.restart().resume()
        assertEquals(1, locks)
        screen.pause().stop().destroy()
    }
}
