package com.torrerix.android.features.conversion.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.currency2.Currency
import app.currency2.Money
import app.di.AppActivityRetainedComponent
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.di.conversionOperationRepository
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import backend.BackendServer
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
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
import java.math.BigDecimal
import java.time.Duration

/**
 * The second leg of a conversion starts from the conversion the device stored when the first leg was
 * created: the view model reads it once for the signed-in user and takes it out of the store, so a
 * second start finds no conversion.
 */
@RunWith(RobolectricTestRunner::class)
class SecondConversionNavigationViewModelTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server and
     * its own state.
     */
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var userId: String

    @Before
    fun signIn() {
        // The base URL must be set before any view model is built, because start() hands back the
        // address the app's requests go to.
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user.status = "ACTIVE"
        userId = user.id
        component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        // The component is kept so the repository and the view models share one graph.
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        // Clearing the URL keeps later tests from reaching a stopped server.
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun theStoredConversionIsReadOnceAndLeavesTheStore() {
        // The legs differ only in type and category: BUY with mexico and SELL with usa.
        val stored = ConversionOperation("op-1", userId, ConversionOperationStatus.COMPLETED_FIRST_OPERATION,
            leg(TransactionType.BUY, "torrerix:bank:mexico"), leg(TransactionType.SELL, "torrerix:bank:usa"))
        runBlocking { component.conversionOperationRepository.saveOperation(stored) }

        // The Success is compared by equals against the very object that was saved.
        assertEquals(LoadResult.Success(stored), load("op-1"))
        // A null here shows the first load removed the operation from the store for this user and
        // id.
        assertNull(runBlocking { component.conversionOperationRepository.observeOperation(userId, "op-1").first() })
        // load returns on Error as well as Success, so a missing conversion ends the test instead
        // of polling on.
        assertTrue(load("op-1") is LoadResult.Error)
    }

    /**
     * The category is reused for the puri and the hash. The amounts are fixed at 1720 in a copy of
     * the USD currency with id MXN, against 100 USD.
     */
    private fun leg(type: TransactionType, category: String) = ConversionCreationInfo(type, category, "puri-$category",
        category, "MXN", Money(BigDecimal("1720"), Currency.usd.copy(id = "MXN")), Money(BigDecimal("100"), Currency.usd), "hash-$category")

    private fun load(id: String): LoadResult<ConversionOperation> {
        // A new instance is built on every call, so the second load cannot reuse the first one's
        // response.
        val viewModel = viewModelFromTheComponent()
        viewModel.getConversionOperation(id)
        // Each round idles 50 ms of looper time and then sleeps 25 ms, so at most 2400 rounds
        // (about 60 s of sleep) pass before giving up. Any value that is neither a Success nor an
        // Error keeps the polling going.
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = viewModel.conversionOperationResponse.value
            if (value is LoadResult.Success || value is LoadResult.Error) return value
            Thread.sleep(25)
        }
        throw AssertionError("no conversion")
    }

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): SecondConversionNavigationViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        // The retained component is built from the test's component, so the view model reads the
        // same repository the test saved to.
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(SecondConversionNavigationViewModel::class.java).get()
            as SecondConversionNavigationViewModel
    }
}
