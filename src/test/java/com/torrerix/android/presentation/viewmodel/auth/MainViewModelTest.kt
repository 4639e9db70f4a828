package com.torrerix.android.presentation.viewmodel.auth

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import backend.BackendServer
import backend.VirtualCard
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.viewmodel.awaitUntil
import com.torrerix.android.presentation.viewmodel.viewModelFromTheComponent
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy main screen's model as the app's component makes it for a signed-in user: the session's token is
 * confirmed and the user's virtual card is listed (what shows the side menu's virtual-cards entry); once the
 * stand-in closed the session, the same check ends in the error that sends the screen back to the start.
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val backend = BackendServer()

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theTokenIsConfirmedAndTheCardListedUntilTheSessionIsClosed() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "ARG"),
        )
        user.status = "ACTIVE"
        user.card = VirtualCard("card-7", Instant.now())
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
        component.authApolloClientProvider.getClient()
        val viewModel = viewModelFromTheComponent(component, MainViewModel::class.java)

        viewModel.validateToken()
        viewModel.getVirtualCards()
        awaitUntil { viewModel.dataTokenValidation.value is Resource.Success && viewModel.dataVirtualCards.value is Resource.Success }
        assertEquals(true, (viewModel.dataTokenValidation.value as Resource.Success).data.validateToken)
        val cards = (viewModel.dataVirtualCards.value as Resource.Success).data.myVirtualCards
        assertEquals(listOf("card-7"), cards?.map { it.cardAccountId })

        backend.state.logout(jwt)
        viewModel.validateToken()
        awaitUntil { viewModel.dataTokenValidation.value is Resource.Error }
    }
}
