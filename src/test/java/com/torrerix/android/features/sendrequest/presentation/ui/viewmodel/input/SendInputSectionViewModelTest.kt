package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input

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
import app.transfer.ScreenEvent
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The send amount step: a signed-in user (stored "JWT") with 100 USD may send at most that balance;
 * an amount past it keeps the step closed, one within it opens it once its fee and limit are known.
 */
@RunWith(RobolectricTestRunner::class)
class SendInputSectionViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("100")
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun anAmountPastTheBalanceCannotBeSentAndOneWithinItCan() {
        val viewModel = amountStep()
        awaitUntil { viewModel.screenState.value.walletMax.amount.compareTo(BigDecimal("100")) == 0 }

        viewModel.onEvent(ScreenEvent.AmountChanged("150"))
        awaitUntil { // the fee and the volume limit are known, so only the amount can keep the step closed
            viewModel.screenState.value.let { it.sendFeeResponse is LoadResult.Success<*> && it.volumeLimitResponse is LoadResult.Success<*> }
        }
        assertFalse(viewModel.screenState.value.isContinueButtonEnabled)

        viewModel.onEvent(ScreenEvent.AmountChanged("40"))
        awaitUntil { viewModel.screenState.value.isContinueButtonEnabled }
        assertEquals("40", viewModel.screenState.value.amount)
    }

    /** The step's view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun amountStep(): SendInputSectionViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(SendInputSectionViewModel::class.java).get() as SendInputSectionViewModel
    }

    /** Runs the main looper (the view model's coroutines and debounces) while the backend answers on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
