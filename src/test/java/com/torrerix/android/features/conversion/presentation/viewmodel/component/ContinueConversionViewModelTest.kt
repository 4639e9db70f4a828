package com.torrerix.android.features.conversion.presentation.viewmodel.component

import android.app.Application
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
import backend.BackendServer
import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * The home's check for the signed-in user's stored conversions: one whose first operation completed is offered to
 * continue (the home's sheet), and one still ongoing is handed to the tracking service with its id.
 */
@RunWith(RobolectricTestRunner::class)
class ContinueConversionViewModelTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private lateinit var userId: String

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val (user, jwt) = backend.state.signUpPartial(mapOf("email" to "ana@example.com", "password" to "s3cret-pass",
            "passwordConfirmation" to "s3cret-pass", "firstName" to "Ana", "lastName" to "Paz", "accountType" to "individual",
            "country" to "MEX"))
        user.status = "ACTIVE"
        userId = user.id
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun aCompletedFirstLegIsOfferedToContinueAndAnOngoingOneIsTracked() {
        val completed = conversion("op-1", ConversionOperationStatus.COMPLETED_FIRST_OPERATION)
        val ongoing = conversion("op-2", ConversionOperationStatus.ONGOING)
        runBlocking {
            component.conversionOperationRepository.saveOperation(completed)
            component.conversionOperationRepository.saveOperation(ongoing)
        }
        val application = ApplicationProvider.getApplicationContext<Application>()

        val viewModel = viewModelFromTheComponent()
        val effects = mutableListOf<ContinueConversionEffect>()
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.navEffect.collect { effects += it } }
        var started: android.content.Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while ((effects.isEmpty() || started == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            started = started ?: shadowOf(application).nextStartedService
            Thread.sleep(25)
        }
        collecting.cancel()

        assertEquals(listOf(ContinueConversionEffect.ShowConversionSheet(completed)), effects)
        assertEquals(ConversionTrackingService::class.java.name, started?.component?.className)
        assertEquals("op-2", started?.getStringExtra("OPERATION_ID"))
    }

    private fun conversion(id: String, status: ConversionOperationStatus) = ConversionOperation(id, userId, status,
        leg(TransactionType.BUY, "torrerix:bank:mexico"), leg(TransactionType.SELL, "torrerix:bank:usa"))

    private fun leg(type: TransactionType, category: String) = ConversionCreationInfo(type, category, "puri-$category",
        category, "MXN", Money(BigDecimal("1720"), Currency.usd.copy(id = "MXN")), Money(BigDecimal("100"), Currency.usd), "hash-$category")

    /** The view model as HiltViewModelFactory gets it: from the view-model component's map. */
    private fun viewModelFromTheComponent(): ContinueConversionViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(ContinueConversionViewModel::class.java).get() as ContinueConversionViewModel
    }
}
