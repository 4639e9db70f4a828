package app.apollo

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import app.graphql.operations.MeQuery
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's signed-in Apollo client, as its component makes it, against the backend stand-in: a session the backend
 * doesn't know is handled by dropping the stored token; another error leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloClientsTest : BackendJobTest() {

    @Test
    fun anInvalidSessionIsHandledByDroppingTheStoredToken() = runBlocking {
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", "not-a-session")
        val signedIn = component.authApolloClientProvider
        val error = signedIn.getClient().query(MeQuery()).execute().errors!!.single().message

        assertFalse(signedIn.handleVerificationEmail("Amount too low"))
        assertTrue(signedIn.handleVerificationEmail(error))
        assertNull(component.sharedPreferencesStore.getString("JWT"))
    }
}
