/*
 * Checks that the rates view model, built by the app's component, loads its rates from the CDN URL
 * in AppConfig, which a local BackendServer serves here. @Before derives the CDN base from the
 * backend's GraphQL URL. One test seeds a USD-to-MXN rate in the backend state and reads it back;
 * the other stops the server first, so the load fails. load() builds a fresh view model each time
 * and polls its rates LiveData while it drives the main looper.
 */
package com.torrerix.android.presentation.viewmodel.rates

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
import backend.BackendServer
import com.torrerix.android.data.model.Resource
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ratesmodel.RatesData
import java.math.BigDecimal
import java.time.Duration

/** The rates as the rates view model loads them from the app's CDN (the backend stand-in's rate files). */
@RunWith(RobolectricTestRunner::class)
class RatesViewModelTest {
    private val backend = BackendServer()

    @Before
    fun pointTheCdnAtTheStandIn() {
        // start() returns a URL that ends in "graphql"; swapping that suffix for "cdn/" gives the
        // CDN root on the same server.
        AppConfig.INSTANCE.cdnBaseUrl = backend.start().removeSuffix("graphql") + "cdn/"
    }

    @After
    fun stop() {
        backend.stop()
        // Cleared so that the next test class does not reach a stopped server.
        AppConfig.INSTANCE.cdnBaseUrl = null
    }

    @Test
    fun theRatesAreTheBackendsRatesOfToday() {
        // Seeds MXN at 18.40 per USD; as a BigDecimal string it keeps its two decimals.
        backend.state.usdRates["MXN"] = BigDecimal("18.40")
        val loaded = load()

        assertTrue(loaded is Resource.Success)
        val rates = (loaded as Resource.Success<*>).data as RatesData
        // The rate comes back as the string "18.40", with the trailing zero kept.
        assertEquals("18.40", rates.rates.getValue("MXN").rate)
        assertEquals("Mexican Peso", rates.rates.getValue("MXN").name)
        // The last daily entry for MXN must equal 18.40 exactly, since the tolerance is 0.0.
        assertEquals(18.40, rates.dailyRates!!.data.single { it.name == "MXN" }.data.last().rate, 0.0)
    }

    @Test
    fun aCdnThatDoesNotAnswerIsAnError() {
        // Once stopped, nothing answers at the CDN URL, so the request fails and the view model
        // publishes an Error.
        backend.stop()
        assertTrue(load() is Resource.Error)
    }

    private fun load(): Resource<*> {
        val viewModel = viewModelFromTheComponent()
        viewModel.getRates()
        // Up to 2400 rounds of 50 ms looper time and 25 ms of sleep; null and Loading both keep
        // the loop waiting.
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = viewModel.ratesData.value
            if (value != null && value !is Resource.Loading) return value
            Thread.sleep(25)
        }
        throw AssertionError("no rates")
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): RatesViewModel {
        // Fetched here, after @Before has already set the CDN URL.
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The CreationExtras constructor is reached by reflection with isAccessible set; empty
        // extras are enough here.
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(RatesViewModel::class.java).get() as RatesViewModel
    }
}
