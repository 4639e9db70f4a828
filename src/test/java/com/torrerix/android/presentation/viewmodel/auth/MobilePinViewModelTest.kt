package com.torrerix.android.presentation.viewmodel.auth

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.auth.model.MobilePinValidation
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.state.UiState
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The mobile PIN: a signed-in user sets a PIN through the view model the app's component makes,
 * the backend stand-in then holds it; a wrong PIN is refused with one try fewer left, and the
 * right one passes with the tries restored.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePinViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "MEX"),
        )
        user = created
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theSetPinIsHeldByTheBackendAndAWrongPinCostsATry() {
        val viewModel = viewModelFromTheComponent()

        viewModel.setupMobilePin("4821")
        awaitUntil { viewModel.setUpPin.value.let { it is UiState.Success || it is UiState.Error } }
        assertEquals(UiState.Data::class, viewModel.setUpPin.value!!::class)
        assertNotNull(user.deviceSecrets["mobilePin"])
        assertEquals(true, user.preferences["mobilePin"])

        viewModel.validatePin("0000")
        assertEquals(MobilePinValidation(result = false, remainingTries = 4), awaitValidation(viewModel))

        viewModel.validatePin("4821")
        assertEquals(MobilePinValidation(result = true, remainingTries = 5), awaitValidation(viewModel))
    }

    private fun awaitValidation(viewModel: MobilePinViewModel): MobilePinValidation {
        awaitUntil { viewModel.mobilePinValidation.value is UiState.Success }
        val result = (viewModel.mobilePinValidation.value as UiState.Success).data
        viewModel.mobilePinValidation.value = UiState.Idle
        return result
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): MobilePinViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(MobilePinViewModel::class.java).get() as MobilePinViewModel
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
