/*
 * Builds the home view model through the app's real Hilt component and checks the order of its
 * latest-activity list, with the API pointed at a local BackendServer and a session token stored
 * as log-in would store it. The @Before method starts the backend and seeds an active user with
 * balances before the component is fetched. The test adds operations straight into the backend's
 * state, then polls the view model's screen state while it drives the main looper. @After stops
 * the backend and clears the base URL, so the next test class starts unconfigured.
 */
package com.torrerix.android.presentation.viewmodel.menu.home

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
import app.state.UiState
import backend.BackendServer
import backend.Operation
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The regular home's model as the app's component makes it for a signed-in user (the session token the
 * log-in stores): its latest activity.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent

    @Before
    fun signIn() {
        // start() returns the URL of the backend it just started, and the app's API calls go there
        // from now on.
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "ARG"),
        )
        // Status and balances are set on the backend's own user object, so later requests see them
        // without another API call.
        user.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("125.50")
        user.balances["EUR"] = BigDecimal("40")
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // Stored under the "JWT" key, so the view model's requests go out as this user.
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared so that the URL of a stopped server does not carry over into the next test.
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    /** The latest activity: the open operations before the closed (completed) ones; a canceled one is in neither list. */
    @Test
    fun theLatestActivityListsOpenOperationsBeforeClosedOnes() {
        val user = backend.state.userByEmail("ana@example.com")!!
        // Each call makes a USD send of 5 from this user, dated minutesAgo before now, sets the
        // given status and appends it to the backend's list; op("PENDING", 2) is two minutes old.
        fun op(status: String, minutesAgo: Long) = Operation(UUID.randomUUID().toString(), "SEND", user.id, null, BigDecimal("5"), "USD",
            null, Instant.now().minusSeconds(60 * minutesAgo)).also { it.status = status; backend.state.operations += it }
        val completed = op("COMPLETED", 1)
        val pending = op("PENDING", 2)
        // No reference is kept to the canceled operation, because the assertion expects it in
        // neither list.
        op("CANCELED", 3)

        val viewModel = viewModelFromTheComponent()
        // Only a non-empty success ends the wait; a loading state or an empty success keeps the
        // loop running.
        awaitUntil { (viewModel.screenState.value.latestOperationsResponse as? UiState.Success)?.data?.isNotEmpty() == true }

        val items = (viewModel.screenState.value.latestOperationsResponse as UiState.Success).data
        // Pending comes first even though the completed one is a minute newer: open operations
        // lead and closed ones follow.
        assertEquals(listOf(pending.id, completed.id), items.map { it.id })
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): HomeViewModel {
        // The CreationExtras constructor is reached by reflection with isAccessible set; empty
        // extras are enough here.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // getValue throws if HomeViewModel has no entry in the map, so a missing binding fails
        // here rather than as a null.
        return viewModels.hiltViewModelMap.getValue(HomeViewModel::class.java).get() as HomeViewModel
    }

    /** Runs the main looper while the backend answers on other threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        // Up to 1200 rounds, each advancing the looper by 100 ms and sleeping 25 ms of real time,
        // which adds up to about 30 s of sleep before the test fails.
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }
}
