package app.feature2

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.BaseApplication
import com.torrerix.android.presentation.ui.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A feature switch set through the manager the component hands to SplashActivity is kept in the
 * app's preferences: the manager of the next process (made on the same store) applies it again.
 */
@RunWith(AndroidJUnit4::class)
class FeatureFlagManagerTest {

    @After
    fun resetFlags() = FeatureFlags.flags.values.forEach { it.enabled = false }

    @Test
    fun aSwitchSetAtLaunchHoldsInTheNextProcess() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                runBlocking { activity.sessionManager.evaluate(FeatureFlag.ANTI_PHISHING_CODE, true) }
            }
        }
        assertTrue(config.FeatureFlags.isAntiphishingCodeEnabled())

        // A new process starts with the flags' defaults; its manager reads the kept switch.
        resetFlags()
        assertFalse(FeatureFlags.isAntiPhishingCodeEnabled)
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        FeatureFlagManager(component.sharedPreferencesStore)

        assertTrue(FeatureFlags.isAntiPhishingCodeEnabled)
        assertFalse(FeatureFlags.isClevertapMigrationEnabled)
    }
}
