package com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import app.di.BaseApplication
import app.di.transactionDetailsViewModel
import app.domain.enums.TransactionStatus
import app.transactions.details.BottomContentAction
import app.transactions.details.BottomSheetContent
import app.transactions.details.TransactionDetailsScreenState
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest

/**
 * The transaction details of a send request made to the signed-in user, as the component makes them for the
 * details route (its nav entry's operationId): the stand-in's amount and status, the continue/decline action,
 * and declining it, which cancels the operation in the stand-in; the details poll shows it cancelled.
 */
@RunWith(AndroidJUnit4::class)
class TransactionDetailsViewModelTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aRequestMadeToTheUserShowsItsAmountAndStatusAndDecliningItCancelsIt() {
        val requester = jobs.user("rita@example.com", tier = 2)
        val payer = jobs.user("pablo@example.com", tier = 2, usd = "50")
        val request = backend.state.request(requester, payer.email, "7.5", "USD", "lunch")
        jobs.logInToHome(payer) {}
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().g() as AppComponent
        val model = component.transactionDetailsViewModel(
            SavedStateHandle(mapOf("operationId" to request.id, "forceRefresh" to false)),
        )

        val shown = awaitState(model) { it.operationDetails != null }
        assertEquals(listOf(request.id, TransactionStatus.CREATED), listOf(shown.operationId, shown.status))
        assertEquals(0, BigDecimal("7.5").compareTo(shown.netAmount?.amount))
        assertEquals(BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST, shown.cancelAndSendReminderBottomState?.bottomContentAction)

        model.onDeclineSendRequest()
        assertEquals(BottomSheetContent.DeclineSendRequest, model.screenState.value.bottomSheetContent)
        model.onConfirmDeclineSendRequest()

        awaitState(model) { it.status == TransactionStatus.CANCELED }
        assertEquals("CANCELED", backend.state.operations.single { it.id == request.id }.status)
    }

    private fun awaitState(
        model: TransactionDetailsViewModel,
        condition: (TransactionDetailsScreenState) -> Boolean,
    ): TransactionDetailsScreenState {
        repeat(2400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            model.screenState.value.takeIf(condition)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state never matched: ${model.screenState.value}")
    }
}
