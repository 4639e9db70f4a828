package com.torrerix.android.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppConfig
import backend.BackendServer
import com.torrerix.android.MyApplication
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.fragment.auth.SplashFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README, "Start the program"): the host's part of running the app and no more.
 * Starts the backend stand-in, points the app's endpoint setting at it, launches the app's own
 * launcher activity under its own Application (both from the manifest), lets the main looper run
 * until the first screen after the splash shows, and saves what shows to
 * target/screenshots/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            var screen: Fragment? = null
            scenario.onActivity { activity ->
                assertTrue(activity.application is MyApplication)
                // The app's calls to the backend run on their own threads: let time pass until the
                // splash hands over to the first screen.
                val deadline = System.currentTimeMillis() + 30_000
                while (screen == null && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    screen = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                        ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it !is SplashFragment && it.view != null }
                }
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                screenshot(activity.window.decorView)
            }
            println("first screen: ${screen?.javaClass?.name}; the app asked the backend: ${backend.received}")
            assertNotNull("no screen after the splash within 30 s", screen)
        }
    }

    private fun screenshot(view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val colours = (0 until bitmap.height step 4).flatMap { y -> (0 until bitmap.width step 4).map { x -> bitmap.getPixel(x, y) } }.toSet()
        println("screenshot: $file (${bitmap.width}x${bitmap.height}, ${colours.size} colours)")
        assertTrue("the screenshot is blank", colours.size > 2)
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, so the app's clients are built on the stand-in's URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.setApiBaseUrl(backend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
