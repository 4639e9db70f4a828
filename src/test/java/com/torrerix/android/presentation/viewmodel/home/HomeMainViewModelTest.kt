package com.torrerix.android.presentation.viewmodel.home

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.BaseApplication
import app.home.navigation.HomeNavItem
import app.home.navigation.NavigationEvent2
import app.home2.HomeState
import backend.BackendServer
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.awaitUntil
import com.torrerix.android.presentation.viewmodel.viewModelFromTheComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home host's model as the app's component makes it for a signed-in user (the token the log-in
 * stores): the user, the regular home and the tabs the user's account allows (a cashier gets the
 * peer transfers; the regular home has no earn tab); with the stand-in stopped, the home shows the
 * error on its snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMainViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "ARG"),
        )
        user.status = "ACTIVE"
        user.roles.add("cashier")
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aSignedInCashierGetsTheRegularHomeWithThePeerTransfersTab() {
        val viewModel = viewModelFromTheComponent(component, HomeMainViewModel::class.java)
        awaitUntil { viewModel.state.value.menuItemList.isNotEmpty() && viewModel.state.value.me != null }

        val state = viewModel.state.value
        assertEquals("Ana", state.me?.firstName)
        assertEquals(HomeState.REGULAR_HOME, state.homeType)
        assertTrue(HomeNavItem.PEER_TRANSFERS in state.menuItemList)
        assertFalse(HomeNavItem.EARN in state.menuItemList)
    }

    @Test
    fun withTheBackendStoppedTheHomeShowsTheError() {
        backend.stop()
        val viewModel = viewModelFromTheComponent(component, HomeMainViewModel::class.java)
        var event: NavigationEvent2? = null
        viewModel.viewModelScope.launch { event = viewModel.menuNavAction.first() }
        awaitUntil { event != null }
        // no stored user and no answer: the home shows the app's generic error on its snackbar
        val shown = event as NavigationEvent2.ShowSnackBar
        assertEquals(R.string.error_unknown, shown.messageHandler.stringResource)
    }
}
