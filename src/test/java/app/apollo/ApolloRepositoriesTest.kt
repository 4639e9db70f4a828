package app.apollo

import androidx.test.core.app.ApplicationProvider
import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import app.activity2.ActivityRepositoryAdapter
import app.data.ApolloUserRepository
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.network6.ApolloQueryRepository
import backend.BackendServer
import backend.Operation
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The GraphQL layer as the app joins it: the component's signed-in client (the stored session
 * token) under the app's repositories, against the backend stand-in. A mutation and a query with
 * variables go out through the repositories and their answers come back parsed.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloRepositoriesTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (_, jwt) = signUp("ana@example.com", "Ana")
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theVerificationEmailMutationAndTheFindUserQueryGoThroughTheRepositories() = runBlocking {
        val store = component.emailVerificationStore

        assertEquals(true, store.create("ana@example.com", "app://home").first())
        val mail = backend.state.outbox.last()
        assertEquals("app://home?verificationEmailCode=${mail.code}", mail.link)
        assertEquals(true, store.delete(mail.code).first())
        assertTrue(backend.state.users.values.single { it.email == "ana@example.com" }.emailVerification.verified)

        val (bo, _) = signUp("bo@example.com", "Bo")
        val found = ApolloUserRepository(component.authApolloClientProvider).streamUserByEmail("bo@example.com").first()
        assertEquals(listOf(bo.id, "bo@example.com", true), listOf(found.id, found.email, found.isGuest)) // sign-up not finished: a guest
        assertEquals(listOf("RequestVerificationEmail", "VerifyEmailConfirm", "findUser"), backend.received)
    }

    /** The activity history source as the history's pager gets it, with the filter left out (its defaults' first bit): the whole history. */
    @Test
    fun theActivityHistoryWithoutAFilterListsEveryOperation() = runBlocking {
        val ana = backend.state.userByEmail("ana@example.com")!!
        backend.state.operations += Operation("op-ana", "BUY", ana.id, null, BigDecimal("5"), "USD", null, backend.state.now())
        val source = ActivityRepositoryAdapter(ApolloQueryRepository(component.authApolloClientProvider))
        val page = ActivityHistorySource.ActivityHistorySourceDefaults.getActivityHistory(source, AggregationsFilterInput(), null, null, null, 1, null).first()
        assertEquals(listOf("op-ana"), page.paginatedItems.map { it.item.id })
    }

    private fun signUp(email: String, name: String) = backend.state.signUpPartial(mapOf("email" to email,
        "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass", "firstName" to name, "lastName" to "Ruiz",
        "accountType" to "individual", "country" to "MEX"))
}
