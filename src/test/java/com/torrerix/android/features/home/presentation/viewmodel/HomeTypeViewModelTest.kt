package com.torrerix.android.features.home.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.home2.HomeState
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Which home a signed-in user gets: the view model the app's component makes reads the user from the
 * backend stand-in (stored "JWT", as log-in leaves it) and settles on the regular home for a user
 * without the simplified payouts view, starting from LOADING.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTypeViewModelTest {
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
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aSignedInUserWithoutTheSimplifiedPayoutsViewGetsTheRegularHome() {
        val viewModel = viewModelFromTheComponent()
        assertEquals(HomeState.LOADING, viewModel.homeTypeStateFlow.value)

        awaitUntil { viewModel.homeTypeStateFlow.value != HomeState.LOADING }
        assertEquals(HomeState.REGULAR_HOME, viewModel.homeTypeStateFlow.value)
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): HomeTypeViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as app.di.AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(HomeTypeViewModel::class.java).get() as HomeTypeViewModel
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
