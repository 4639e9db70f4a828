package app.prefs

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An expired session as the app's signed-in client meets it: the session keys go from the app's store, and the client,
 * listening to the store, is built again; any other error leaves both as they are.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesStoreTest {

    @Test
    fun anExpiredSessionDropsTheSessionKeysAndRebuildsTheSignedInClient() {
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val store = component.sharedPreferencesStore
        val client = component.authApolloClientProvider
        store.putString("JWT", "token-2")
        store.putBoolean("verification_email_sent", true)
        val before = client.getClient()

        assertFalse(client.handleVerificationEmail("Service unavailable"))
        assertEquals("token-2", store.getString("JWT"))
        assertSame(before, client.getClient())

        assertTrue(client.handleVerificationEmail("jwt expired"))
        assertNull(store.getString("JWT"))
        assertFalse(store.getBoolean("verification_email_sent", false))
        assertNotSame(before, client.getClient())
    }
}
