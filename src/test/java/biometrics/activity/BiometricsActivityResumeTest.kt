package biometrics.activity

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.operation3.OperationDeepLink
import backend.BackendServer
import com.torrerix.android.MyApplication
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The biometric/PIN check of the feature screens (a BiometricsActivity, here the send flow): with a
 * session stored, a cold start locks it at the first screen's resume and so does a return from the
 * background, but not a return from another app's screen that the app opened; each time the screen
 * makes the check, which opens the lock again.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsActivityResumeTest {
    private val backend = BackendServer()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user.status = "ACTIVE"
        (app.g() as AppComponent).sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aColdStartAndAReturnFromTheBackgroundLockTheCheckThatTheScreenThenMakes() {
        val locked = mutableListOf<Boolean>()
        @Suppress("UNCHECKED_CAST")
        scope.launch { (app.biometricPromptCheckRequiredDataSource.status as Flow<Boolean>).collect { locked += it } }

        ActivityScenario.launch<SendRequestActivity>(SendRequestActivity.createIntent(app, OperationDeepLink.SEND, null)).use { screen ->
            idle()
            assertEquals(listOf(false, true, false), locked)

            MyApplication.setLaunchingExternalActivity(true)
            screen.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            idle()
            assertEquals(listOf(false, true, false), locked)

            screen.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            idle()
            assertEquals(listOf(false, true, false, true, false), locked)
        }
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
