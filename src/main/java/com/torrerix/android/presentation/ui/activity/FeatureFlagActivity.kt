/*
 * Shows a screen for toggling feature flags and applies each change by passing it to the injected
 * handler, then restarting the app from the splash screen. The restart happens inside the same
 * lifecycle coroutine after evaluate returns, so every flag change ends the current process.
 */
package com.torrerix.android.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.featureflag.FeatureFlagScreen
import theme.AppTheme
import app.feature2.EventHandler
import app.feature2.FeatureFlag as FeatureFlagKey
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

class FeatureFlagActivity : FeatureFlagBaseActivity() {

    @Inject lateinit var featureFlagManager: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(useLegacyTheme = false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    FeatureFlagScreen(onFlagChanged = ::updateFeatureFlag)
                }
            }
        }
    }

    private fun updateFeatureFlag(featureFlagKey: FeatureFlagKey, enabled: Boolean) {
        // The two calls run in sequence in the coroutine, so exitToSplash starts only after
        // evaluate has returned.
        lifecycleScope.launch {
            featureFlagManager.evaluate(featureFlagKey, enabled)
            exitToSplash()
        }
    }

    // Relaunches from the splash screen in a new task and ends the current process.
    private fun exitToSplash() {
        // The application context is used for the restart, and FLAG_ACTIVITY_NEW_TASK is required
        // when starting an activity from a non-activity context.
        with(applicationContext) {
            Intent(this, SplashActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            }
            exitProcess(0)
        }
    }
}
