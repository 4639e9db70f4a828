/*
 * Holds the chargeback risk input screen's values as one immutable data class with a default for
 * each field.
 */
package app.chargeback.screen

import app.domain.enums.TransactionStatus
import app.operations.ContactField
import java.util.Date

/**
 * The deadline and both last-status fields are null when absent, and the contact type starts as
 * email.
 */
data class ChargebackRiskInputScreenState(
    val title: String = "",
    val identityInput: String = "",
    val isLoading: Boolean = false,
    val type: ContactField = ContactField.EMAIL,
    val deadline: Date? = null,
    val lastStatusCreatedAt: Date? = null,
    val lastStatus: TransactionStatus? = null,
)
