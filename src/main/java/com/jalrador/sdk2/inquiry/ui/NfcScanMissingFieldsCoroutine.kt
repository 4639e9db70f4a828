package com.jalrador.sdk2.inquiry.ui

import Tk.f
import Tk.k_2
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import vn.K_2
import java.util.Date

/**
 * Runs inside a coroutine but only hands NfcScanMissingFieldsUpdate to the action sink;
 * coroutineScope is unused.
 */
internal class NfcScanMissingFieldsCoroutine(
    private val scope: k_2.a_2,
    private val screen: AddWithdrawNavigationScreenState,
    private val component: GovernmentIdNfcScanComponent,
    private val documentNumber: String,
    private val dateOfBirth: Date?,
    private val expirationDate: Date?,
    private val scan: UiState.Displaying.NfcScan,
    private val displaying: UiState.Displaying,
) : suspend (K_2) -> Unit {
    /**
     * Every argument is forwarded unchanged, so the update sees values as captured when this was
     * built.
     */
    override suspend fun invoke(coroutineScope: K_2) {
        scope.b().d(
            screen.f(
                action = NfcScanMissingFieldsUpdate(
                    component = component,
                    screen = screen,
                    documentNumber = documentNumber,
                    dateOfBirth = dateOfBirth,
                    expirationDate = expirationDate,
                    scan = scan,
                    displaying = displaying
                )
            )
        )
    }
}
