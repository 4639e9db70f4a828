/*
 * Holds one purchase: its text fields, its status, its enterprise and its untyped payin items.
 */
package app.payment3

import app.domain.enums.PurchaseStatus as OperationStatus

/**
 * status is PurchaseStatus, imported under the alias OperationStatus.
 */
data class Purchase(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val status: OperationStatus,
    val code: String,
    val amount: String,
    val description: String,
    val confirmationUri: String,
    val cancelUri: String,
    val enterprise: Enterprise,
    val payinItems: List<*>
)
