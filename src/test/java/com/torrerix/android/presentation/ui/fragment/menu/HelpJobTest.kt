/*
 * Checks that a logged-in home's side menu help entry loads the help page into a WebView. One
 * server serves the whole class: it starts before the first test with the app's API base URL
 * pointed at it, and stops with the URL cleared after the last. The test polls the activity's
 * views for a WebView and reads the last URL its Robolectric shadow recorded.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import app.home.navigation.HomeNavItem
import backend.BackendServer
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.fragment.settings.SettingsJobs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The help entry: after the app's log-in, the home's side menu's help entry opens the help page. */
@RunWith(AndroidJUnit4::class)
class HelpJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)
    private val settings = SettingsJobs(jobs, compose)

    @Test
    fun theHelpEntryOpensItsPage() {
        settings.home(jobs.user("eva@example.com", 1)) { scenario ->
            settings.openFromSideMenu(HomeNavItem.HELP)
            jobs.waitUntil {
                var url: String? = null
                // The URL stays null until a WebView exists and has loaded something, so the wait
                // keeps polling.
                scenario.onActivity { url = findWebView(it.window.decorView)?.let { web -> shadowOf(web).lastLoadedUrl } }
                url?.startsWith("https://help.example/en/support/home") == true
            }
        }
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // This runs before any test, so the app's requests during the tests go to this server.
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
        }
    }
}
