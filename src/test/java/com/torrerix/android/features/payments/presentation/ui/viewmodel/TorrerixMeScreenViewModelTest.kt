package com.torrerix.android.features.payments.presentation.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.message.handler.LoadResult
import backend.BackendServer
import backend.bridgeCustomer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's own payment page (the payments hub's Torrerix Me) as the component makes its view models
 * for a signed-in user with a US account sign-up: turned on (consent checked, saved), its link and the
 * same link under its QR code, then turned off; the backend stand-in holds the page's tag on the user
 * while it is on and drops it when it is turned off.
 */
@RunWith(RobolectricTestRunner::class)
class TorrerixMeScreenViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var user: backend.User

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (created, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "USA"),
        )
        user = created.apply { status = "ACTIVE"; username = "anapaz" }
        backend.state.bridgeCustomer(user)
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun thePageIsTurnedOnShowsItsLinkAndQrCodeAndIsTurnedOff() {
        val page = viewModel(TorrerixMeScreenViewModel::class.java)
        awaitUntil { page.state.value.isTorrerixMeActiveResponse is LoadResult.Success && page.state.value.bridgeSignUpStatus is LoadResult.Success }
        assertEquals(LoadResult.Success(false), page.state.value.isTorrerixMeActiveResponse)
        assertTrue(page.state.value.isTorrerixMeActivationRequired)

        page.onShareTorrerixMeInformationCheckChange(true)
        page.onSaveShareTorrerixMeInformation()
        awaitUntil { page.state.value.isTorrerixMeActiveResponse == LoadResult.Success(true) }
        assertEquals(listOf("torrerix-me-active"), user.tags.toList())
        val link = page.state.value.torrerixMeLink
        assertTrue(link, link.contains("anapaz"))

        val qrCode = viewModel(TorrerixMeQrCodeScreenViewModel::class.java)
        awaitUntil { qrCode.state.value.meLink.isNotEmpty() }
        assertEquals(link, qrCode.state.value.meLink)

        page.onTurnOffTorrerixMe()
        awaitUntil { page.state.value.isTorrerixMeActiveResponse == LoadResult.Success(false) }
        assertEquals(emptyList<String>(), user.tags.toList())
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return type.cast(viewModels.hiltViewModelMap.getValue(type).get())
    }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
