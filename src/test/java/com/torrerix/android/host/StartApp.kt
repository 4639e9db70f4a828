package com.torrerix.android.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The start command (README, "Start the program"): the host's part of running the app and no more.
 * Starts the backend stand-in, points the app's endpoint setting at it, launches the app's own
 * launcher activity under its own Application (both from the manifest) on a phone-sized screen,
 * lets the main looper run until the splash hands over to the first screen, and saves what shows
 * (every window, dialogs over the activity) to target/screenshots/start.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                screenshot(File("target/screenshots/start.png"))
            }
            println("first screen: ${screen?.javaClass?.name ?: "none (still the splash)"}; the app asked the backend: ${backend.received}")
            assertNotNull("no screen after the splash within 30 s", screen)
        }
    }

    /** Draws the windows on screen (the activity's, then dialogs over it, dimmed behind as they ask) into [file]. */
    private fun screenshot(file: File) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews").filter { it.isShown && it.width > 0 }
        val params = ReflectionHelpers.getField<List<WindowManager.LayoutParams>>(global, "mParams")
        val all = ReflectionHelpers.getField<List<View>>(global, "mViews")
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { view ->
            val param = params[all.indexOf(view)]
            if (view !== root && param.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((param.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Robolectric places every window at the screen's corner: place it as its gravity asks.
            val at = Rect()
            if (view === root) at.set(0, 0, view.width, view.height)
            else Gravity.apply(param.gravity, view.width, view.height, Rect(0, 0, root.width, root.height), param.x, param.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        private val backend = BackendServer()

        /** Runs before Robolectric creates the Application, so the app's clients are built on the stand-in's URL. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppConfig.INSTANCE.apiBaseUrl = backend.start()
            AppConfig.INSTANCE.leanplumBaseUrl = AppConfig.INSTANCE.apiBaseUrl.removeSuffix("graphql") + "leanplum/"
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            AppConfig.INSTANCE.apiBaseUrl = null
            AppConfig.INSTANCE.leanplumBaseUrl = null
        }
    }
}
