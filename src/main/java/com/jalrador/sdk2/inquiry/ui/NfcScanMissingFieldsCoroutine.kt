/*
 * Suspending body that sends one action applying NfcScanMissingFieldsUpdate, passing the scanned
 * document number and dates through unchanged; it performs no checks itself.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Every value is captured at construction, so the update rebuilds from that displaying snapshot,
 * not from the state current when the action runs.
 */
internal class NfcScanMissingFieldsCoroutine(
    private val scope: StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, *>.RenderContext,
    private val screen: InquiryViewModel,
    private val component: GovernmentIdNfcScanComponent,
    private val documentNumber: String,
    private val dateOfBirth: Date?,
    private val expirationDate: Date?,
    private val scan: UiState.Displaying.NfcScan,
    private val displaying: UiState.Displaying,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument goes unused; the body returns after one send.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.actionSink.send(
            screen.action(update = NfcScanMissingFieldsUpdate(
                    component = component,
                    screen = screen,
                    documentNumber = documentNumber,
                    dateOfBirth = dateOfBirth,
                    expirationDate = expirationDate,
                    scan = scan,
                    displaying = displaying
                ))
        )
    }
}
