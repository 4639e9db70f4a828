package biometrics.activity

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.torrerix.android.MyApplication
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The biometric/PIN check of the feature screens (a BiometricsActivity, here the send flow the real home starts for a
 * user logged in through the app's log-in): a return from the background locks it, but not a return from another
 * app's screen that the app opened; the screen then makes the check, which opens the lock again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BiometricsActivityResumeTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun stop() = scope.cancel()

    @Test
    fun aReturnFromTheBackgroundLocksTheCheckThatTheScreenThenMakes() {
        val jobs = CardJobs(backend, compose)
        val locked = mutableListOf<Boolean>()
        @Suppress("UNCHECKED_CAST")
        scope.launch { (app.biometricPromptCheckRequiredDataSource.status as Flow<Boolean>).collect { locked += it } }

        jobs.logInToHome(jobs.user("ana@example.com", tier = 1, country = "MEX")) { home ->
            val send = jobs.startedFromHome(home, SendRequestActivity::class.java) { jobs.throughPayments(it, "NAVBAR_SEND") }
            ActivityScenario.launchActivityForResult<SendRequestActivity>(send).use { screen ->
                // the send covers the home, which stops under it
                home.moveToState(Lifecycle.State.CREATED)
                idle()
                assertEquals(listOf(false), locked)

                MyApplication.setLaunchingExternalActivity(true)
                screen.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
                idle()
                assertEquals(listOf(false), locked)

                screen.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
                idle()
                assertEquals(listOf(false, true, false), locked)
            }
        }
    }

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
