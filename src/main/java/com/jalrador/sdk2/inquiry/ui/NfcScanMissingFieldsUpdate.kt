/*
 * Builds one government-ID error for the scanned component whose sub-errors name each missing scan
 * input, then writes it into the captured Displaying state with nfcScan cleared.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import resources.StringIds
import java.util.Date

internal class NfcScanMissingFieldsUpdate(
    private val component: GovernmentIdNfcScanComponent,
    private val screen: InquiryViewModel,
    private val documentNumber: String,
    private val dateOfBirth: Date?,
    private val expirationDate: Date?,
    private val scan: UiState.Displaying.NfcScan,
    private val displaying: UiState.Displaying,
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        val subErrors = buildMap {
            // The component's requiredText takes priority; without it, the shared required-field
            // string from the screen's resources is used, and the same text goes on every
            // sub-error.
            val errorText = component.config.attributes?.requiredText
                ?: InquiryViewModel.resourcesOf(screen).getString(StringIds.requiredFieldError)
            // isBlank flags an empty or whitespace-only number, while the two dates are flagged
            // only when null.
            if (documentNumber.isBlank()) {
                put("document_number", errorText)
            }

            if (dateOfBirth == null) {
                put("date_of_birth", errorText)
            }

            if (expirationDate == null) {
                put("expiration_date", errorText)
            }
        }

        // If nothing is missing, the error is still added, with an empty subErrors map.
        val errors =
            listOf(
                UiComponentError.UiGovernmentIdNfcScanComponentError(
                    name = scan.component.name,
                    subErrors = subErrors
                )
            )

        updater.state = displaying.copy(
                errors = errors,
                nfcScan = null
            )
    }
}
