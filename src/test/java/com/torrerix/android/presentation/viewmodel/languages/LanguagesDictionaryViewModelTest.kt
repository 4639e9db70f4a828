package com.torrerix.android.presentation.viewmodel.languages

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
import com.torrerix.android.common.domain.model.me.MeUser
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the splash screen routes on: the signed-in user, loaded through the view model the app's
 * component makes. A session the backend knows gives the user (and keeps it on the device); a
 * session it doesn't know is logged out, with the chosen language kept, so the splash goes to log-in.
 */
@RunWith(RobolectricTestRunner::class)
class LanguagesDictionaryViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent

    @Before
    fun start() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aKnownSessionGivesTheSignedInUser() {
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        component.sharedPreferencesStore.putString("JWT", jwt)

        val state = load("es")

        assertEquals(user.id, (state as UiState.Success<*>).data.let { it as MeUser }.id)
        assertEquals(user.id, component.sharedPreferencesStore.getString("user_id"))
    }

    @Test
    fun anUnknownSessionIsLoggedOutAndTheLanguageKept() {
        component.sharedPreferencesStore.putString("JWT", "a.stale.session")

        val state = load("pt")

        assertTrue(state is UiState.Error)
        assertNull(component.sharedPreferencesStore.getString("JWT"))
        assertEquals("pt", runBlocking { component.languageRepository.getCurrentLanguage().first() })
    }

    /** Asks for the user as the splash does and runs the main looper until the view model answers. */
    private fun load(language: String): UiState<*> {
        val viewModel = viewModelFromTheComponent()
        viewModel.getMe(language)
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val state = viewModel.languagesAndMeResponse.value
            if (state is UiState.Success || state is UiState.Error) return state
            Thread.sleep(25)
        }
        throw AssertionError("no answer: ${viewModel.languagesAndMeResponse.value}")
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): LanguagesDictionaryViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(LanguagesDictionaryViewModel::class.java).get() as LanguagesDictionaryViewModel
    }
}
