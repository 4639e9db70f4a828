package com.torrerix.android.features.activity.presentation.viewmodel.sheet

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.AppConfig
import app.di.AppViewModelComponent
import app.di.BaseApplication
import app.message.handler.LoadResult
import app.statement.pdf2.PdfInfoState
import backend.BackendServer
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The statement: a signed-in user whose account is older than a month picks last month in the
 * download sheet's view model; the stand-in's GetPdfData answers that month's completed
 * operations (the PDF writer's input), and no operation of another month.
 */
@RunWith(RobolectricTestRunner::class)
class StatementPdfTest {
    private val backend = BackendServer()
    private lateinit var component: AppComponent
    private val lastMonth = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).minusMonths(1)

    @Before
    fun signIn() {
        AppConfig.INSTANCE.apiBaseUrl = backend.start()
        val state = backend.state
        state.now = { lastMonth.minusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC) }
        val (user, _) = state.signUpPartial(signUp("ana@example.com", "Ana"))
        user.status = "ACTIVE"
        val (peer, _) = state.signUpPartial(signUp("leo@example.com", "Leo"))
        peer.status = "ACTIVE"
        user.balances["USD"] = BigDecimal("100")
        state.now = { lastMonth.plusDays(3).atStartOfDay().toInstant(ZoneOffset.UTC) }
        state.send(user, peer.email, "12.5", "USD", "lunch", null)
        state.now = { Instant.now() }
        state.send(user, peer.email, "7", "USD", "this month", null)
        // A session of today (the account was opened two months ago).
        val jwt = state.login("ana@example.com", "s3cret-pass", null).jwt!!
        component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        component.sharedPreferencesStore.putString("JWT", jwt)
    }

    @After
    fun stop() {
        backend.stop()
        AppConfig.INSTANCE.apiBaseUrl = null
    }

    @Test
    fun lastMonthsStatementIsWrittenAsAPdfOfThatMonthsOperations() {
        val viewModel = viewModelFromTheComponent()
        viewModel.loadDateList()
        awaitUntil { viewModel.state.value.dateListResponse is LoadResult.Success<*> }
        val months = (viewModel.state.value.dateListResponse as LoadResult.Success<*>).data as List<*>
        assertEquals(lastMonth, months.last())

        viewModel.onSelectDate(lastMonth)
        viewModel.onDownloadActivity()
        awaitUntil { viewModel.state.value.pdfInfoResponse is LoadResult.Success<*> }
        val info = (viewModel.state.value.pdfInfoResponse as LoadResult.Success<*>).data as PdfInfoState
        assertEquals(listOf("-12.5"), info.data.itemList.map { it.amount })
        assertEquals("12.5", info.data.totalCashout)
        assertEquals(lastMonth, info.selectedMonth)
        // Writing the file (PdfGenerator over android.graphics.pdf.PdfDocument) needs the platform's
        // native PDF backend, which Robolectric does not have: README [history].
    }

    private fun viewModelFromTheComponent(): ActivityDownloadBottomSheetContentViewModel {
        val holder = SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
            .apply { isAccessible = true }.newInstance(MutableCreationExtras())
        val retained = component.retainedComponentBuilder().savedStateHandleHolder(holder).build()
        val viewModels = AppViewModelComponent.Builder(retained as app.di.AppActivityRetainedComponent)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        return viewModels.hiltViewModelMap.getValue(ActivityDownloadBottomSheetContentViewModel::class.java).get()
            as ActivityDownloadBottomSheetContentViewModel
    }

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    private fun signUp(email: String, firstName: String) = mapOf("email" to email, "password" to "s3cret-pass",
        "passwordConfirmation" to "s3cret-pass", "firstName" to firstName, "lastName" to "Paz", "accountType" to "individual",
        "country" to "MEX")
}
