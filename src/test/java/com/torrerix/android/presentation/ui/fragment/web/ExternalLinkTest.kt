package com.torrerix.android.presentation.ui.fragment.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.activity.WebViewActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A link to the app's own web pages ("/external" on the app's host or a subdomain of it) opens from
 * the splash in the in-app web view, which loads it as the app's device and lets only the app's own pages use the
 * camera and microphone; the same path on another host does not: the app opens as usual (signed out, on the welcome).
 */
@RunWith(AndroidJUnit4::class)
class ExternalLinkTest {

    @Test
    fun anExternalLinkOnTheAppsHostOpensInTheWebView() {
        val link = "https://help.${ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.url_base)}/external"

        val opened = checkNotNull(launchSplashWith(link)) { "the web view was not opened" }
        assertEquals(link, opened.getStringExtra("url"))

        ActivityScenario.launch<WebViewActivity>(opened).use { scenario ->
            scenario.onActivity { activity ->
                val webView = activity.findViewById<WebView>(R.id.web_view)
                runUntil { shadowOf(webView).lastLoadedUrl != null }
                assertEquals(link, shadowOf(webView).lastLoadedUrl)
                assertEquals("android", shadowOf(webView).lastAdditionalHttpHeaders["X-Device-Type"])
                // the page of the app's host gets the camera and microphone it asks for; a page of another host does not
                assertEquals(listOf("granted", "denied"), listOf(link, "https://other.example/call").map { askedFrom(webView, it) })
            }
        }
    }

    @Test
    fun theSamePathOnAnotherHostStaysOutOfTheWebView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://badtorrerix.example/external"))
        ActivityScenario.launch<SplashActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
                runUntil { host.navController.currentDestination?.id == R.id.authComposeFragment }
                assertEquals(R.id.authComposeFragment, host.navController.currentDestination?.id)
                assertNull(nextStarted(activity))
            }
        }
    }

    /** What the web view answers [page] when it asks for the camera and the microphone. */
    private fun askedFrom(webView: WebView, page: String): String {
        var answer = "unanswered"
        shadowOf(webView).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(page)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { answer = "granted" }
            override fun deny() { answer = "denied" }
        })
        return answer
    }

    /** Launches the app with [link] and returns the web view the splash starts for it, if any, once it has routed. */
    private fun launchSplashWith(link: String): Intent? {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        var started: Intent? = null
        ActivityScenario.launch<SplashActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                runUntil(10_000) {
                    started = started ?: nextStarted(activity)
                    started != null
                }
            }
        }
        return started
    }

    /** The web view among the activities started so far (the permission requests are skipped). */
    private fun nextStarted(activity: Activity): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == WebViewActivity::class.java.name }

    private fun runUntil(millis: Long = 60_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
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
