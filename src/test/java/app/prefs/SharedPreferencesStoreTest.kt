package app.prefs

import android.app.Application
import android.app.QueuedWork
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferenceChangeListener
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesStoreTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun tokenStoredThroughTheAppStoreIsReadBackByANewStore() {
        SharedPreferencesStore.init(context)
        SharedPreferencesStore.getInstance().put("JWT", "token-1")
        SharedPreferencesStore.getInstance().putString("logged_in_using", "GOOGLE")
        QueuedWork.waitToFinish()

        val file = File(context.dataDir, "shared_prefs/torrerix_preferences.xml")
        assertTrue(file.readText().contains("token-1"))
        val afterRestart = SharedPreferencesStore(context)
        assertEquals("token-1", afterRestart.getPreference("JWT"))
        assertEquals("GOOGLE", afterRestart.getString("logged_in_using"))
    }

    @Test
    fun sessionKeysRemovedThroughOneStoreAreHeardByListenersOfAnother() {
        val writer = SharedPreferencesStore(context)
        writer.putString("JWT", "token-2")
        val changed = mutableListOf<String?>()
        val reader = SharedPreferencesStore(context)
        reader.addListener(PreferenceChangeListener { changed.add(it) })

        writer.remove("JWT", "verification_email_sent")

        assertNull(reader.getString("JWT"))
        assertEquals(listOf<String?>("JWT"), changed)
    }
}
