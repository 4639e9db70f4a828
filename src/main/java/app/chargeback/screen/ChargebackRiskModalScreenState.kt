/*
 * Holds the chargeback risk modal's values as one immutable data class, with amount null until
 * set.
 */
package app.chargeback.screen

import app.currency2.Money
import app.operations.ContactField

data class ChargebackRiskModalScreenState(
    val isLoading: Boolean = false,
    val title: String = "",
    val type: ContactField = ContactField.EMAIL,
    val identityInput: String = "",
    val amount: Money? = null,
)
