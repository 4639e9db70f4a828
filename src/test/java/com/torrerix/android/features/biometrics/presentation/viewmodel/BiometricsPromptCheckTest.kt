package com.torrerix.android.features.biometrics.presentation.viewmodel

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import backend.BackendServer
import com.torrerix.android.MyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rule BiometricsActivity and BiometricsFragment rest on: the biometric/PIN check is asked for
 * once the app comes back from the background (the resumed activity reports it to the
 * application), not on a return from a screen of another app that it opened, and the check, once
 * made, is not asked for again.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricsPromptCheckTest {
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val backend = BackendServer()

    /** A signed-in user (stored "JWT"), whom the view model reads from the backend stand-in. */
    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (_, jwt) = backend.state.signUpPartial(
            mapOf("email" to "ana@example.com", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass",
                "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual", "country" to "MX"),
        )
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    private val component get() = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent

    @Test
    fun theCheckIsAskedForAfterAReturnFromTheBackgroundOnly() {
        val viewModel = viewModelFromTheComponent()
        val asked = mutableListOf<Boolean>()
        scope.launch { viewModel.shouldCheckForBiometricPrompt.collect { asked += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()

        activity.pause().stop()
        MyApplication.setLaunchingExternalActivity(true)
        activity.restart().resume()
        MyApplication.onActivityResumed(activity.get())
        idle()
        assertEquals(listOf(false), asked)

        activity.pause().stop()
        activity.restart().resume()
        MyApplication.onActivityResumed(activity.get())
        idle()
        assertEquals(listOf(false, true), asked)

        viewModel.checkIfShouldShowBiometricPrompt(false)
        MyApplication.onActivityResumed(activity.get())
        idle()
        assertEquals(listOf(false, true, false), asked)
        activity.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): BiometricsViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(BiometricsViewModel::class.java).get() as BiometricsViewModel
    }
}
