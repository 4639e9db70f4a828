package app.apollo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.AppConfig
import app.graphql.operations.MeQuery
import app.graphql.operations.StatesQuery
import app.mutations.SignUpPartialMutation
import app.prefs.SharedPreferencesStore
import app.schema.AccountType2
import app.schema.Auth__SignupPartialUser
import backend.BackendServer
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's two Apollo clients against the backend stand-in: the signed-out client sends a
 * mutation and a query with variables, the signed-in one sends the stored session token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApolloClientsTest {
    private val backend = BackendServer()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var store: SharedPreferencesStore

    @Before
    fun start() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        SharedPreferencesStore.init(context)
        store = SharedPreferencesStore.getInstance()
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
        // The process-wide store keeps this test's application; the next test gets its own.
        SharedPreferencesStore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun signUpAndStatesThroughTheSignedOutClientThenMeThroughTheSignedInOne() = runBlocking {
        val signedOut = ApolloClientManager(context, store).getClient()
        val user = Auth__SignupPartialUser("ana@example.com", "Ana", "Ruiz", AccountType2.individual, "MEX",
            "s3cret-pass", "s3cret-pass", Optional.Absent)
        val signUp = signedOut.mutation(SignUpPartialMutation(user)).execute().dataAssertNoErrors.signUpPartial!!
        val states = signedOut.query(StatesQuery("MEX")).execute().dataAssertNoErrors.states!!
        assertTrue(states.isNotEmpty() && states.all { it.id.isNotEmpty() && it.name.isNotEmpty() })

        store.putString("JWT", signUp.jwt!!.jwt)
        val me = AuthApolloClientManager(context, store, store).getClient().query(MeQuery()).execute().dataAssertNoErrors.me!!
        assertEquals(listOf("ana@example.com", "Ana", "PARTIAL", signUp.user!!.id), listOf(me.email, me.firstName, me.status, me.id))
    }

    @Test
    fun anInvalidSessionIsHandledByDroppingTheStoredToken() = runBlocking {
        store.putString("JWT", "not-a-session")
        val signedIn = AuthApolloClientManager(context, store, store)
        val error = signedIn.getClient().query(MeQuery()).execute().errors!!.single().message

        assertFalse(signedIn.handleVerificationEmail("Amount too low"))
        assertTrue(signedIn.handleVerificationEmail(error))
        assertNull(store.getString("JWT"))
    }
}
