package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.payment.model.AddWithdrawFlowType
import backend.BackendServer
import backend.drareraSignedUrl
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The Drarera withdrawal redirect (AddWithdrawActivity hands its transaction id and deposit wallet
 * to the view model) for more than the balance shows the backend's error.
 *
 * Where the add / withdraw flow starts: the navigation view model the app's component makes, asked
 * for the start route the way AddWithdrawActivity's screen asks it (by the flow type of the home's
 * intent), reads the signed-in user from the backend stand-in (stored "JWT", as log-in leaves it).
 */
@RunWith(RobolectricTestRunner::class)
class AddWithdrawNavigationViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ines@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ines", "lastName" to "Rey", "accountType" to "individual", "country" to "ARG"),
        )
        user = created
        user.status = "ACTIVE"
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aUserWithoutOperationsAddingMoneyStartsAtTheIntro() {
        assertEquals("addWithdraw/intro?addWithdrawFlowType={addWithdrawFlowType}", startRoute(AddWithdrawFlowType.REGULAR_ADD))
    }

    @Test
    fun aUserWithCompletedOperationsWithdrawingStartsAtThePaymentMethod() {
        user.completedOperations = 3
        assertEquals("addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}", startRoute(AddWithdrawFlowType.REGULAR_WITHDRAW))
    }

    @Test
    fun theStablecoinsIntroShowsUntilItIsCompleted() {
        val viewModel = viewModelFromTheComponent()
        viewModel.getNavStartDestination(AddWithdrawFlowType.STABLECOIN_ADD)
        assertEquals(LoadResult.Success("addWithdraw/stablecoins"), viewModel.screenState.value.startDestination)

        viewModel.onStablecoinsIntroCompleted()
        awaitUntil { viewModel.screenState.value.startDestination != LoadResult.Success("addWithdraw/stablecoins") }
        assertEquals(LoadResult.Success("addWithdraw/stablecoins-payment-method"), viewModel.screenState.value.startDestination)
        // The flag stays in the app's preferences: a later flow skips the intro.
        assertEquals("addWithdraw/stablecoins-payment-method", startRoute(AddWithdrawFlowType.STABLECOIN_WITHDRAW))
    }

    @Test
    fun aDrareraWithdrawAboveTheBalanceShowsTheBackendsError() {
        user.balances["USD"] = BigDecimal("50")
        val response = drareraWithdraw("80") as LoadResult.Error<*>

        assertEquals("Insufficient funds", (response.error as MessageHandler).message)
        assertEquals(BigDecimal("50"), backend.state.balance(user, "USD"))
    }

    /** A Drarera session for [amount] dollars, finished in the widget, as the redirect brings it back. */
    private fun drareraWithdraw(amount: String): LoadResult<*> {
        val url = backend.state.drareraSignedUrl(user, amount, "torrerix:bank", "https://app.wallet.example/drarera-withdrawal")
        val transactionId = url.substringAfter("session=").substringBefore("&")
        val viewModel = viewModelFromTheComponent()
        viewModel.createDrareraWithdrawOperation(transactionId, "0xdeposit")
        awaitUntil { viewModel.screenState.value.operationResponse.let { it is LoadResult.Success || it is LoadResult.Error } }
        return viewModel.screenState.value.operationResponse
    }

    private fun startRoute(flowType: AddWithdrawFlowType): String? {
        val viewModel = viewModelFromTheComponent()
        viewModel.getNavStartDestination(flowType)
        awaitUntil { viewModel.screenState.value.startDestination is LoadResult.Success }
        return (viewModel.screenState.value.startDestination as LoadResult.Success).data as String?
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): AddWithdrawNavigationViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(AddWithdrawNavigationViewModel::class.java).get() as AddWithdrawNavigationViewModel
    }

    /** Runs the main looper while the backend answers on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
