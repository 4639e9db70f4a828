/*
 * Translates the schema's payin and payment status enums into the domain PurchaseStatus, imported
 * under the alias OperationStatus. Neither when has an else branch, so a new schema constant stops
 * compilation until it is mapped.
 */
package app.mapper2

import app.domain.enums.PurchaseStatus as OperationStatus
import app.schema.EnterprisePayinStatus
import app.schema.PaymentStatus

fun EnterprisePayinStatus.fromBridgeStatus() = when (this) {
    EnterprisePayinStatus.CREATED -> OperationStatus.CREATED
    EnterprisePayinStatus.CONFIRMED -> OperationStatus.CONFIRMED
    EnterprisePayinStatus.CANCELED -> OperationStatus.CANCELED
    EnterprisePayinStatus.FAILED -> OperationStatus.FAILED
    EnterprisePayinStatus.BRIDGE_FAILED -> OperationStatus.FAILED_WITH_ERROR
    EnterprisePayinStatus.UNKNOWN__ -> OperationStatus.UNKNOWN
    // BRIDGE_CANCELED and CANCELED both give CANCELED, so the result cannot show which schema
    // status it came from.
    EnterprisePayinStatus.BRIDGE_CANCELED -> OperationStatus.CANCELED
    EnterprisePayinStatus.PROCESSING -> OperationStatus.UPDATE_PENDING
}

fun PaymentStatus.fromSyncStatus() = when (this) {
    PaymentStatus.CREATED -> OperationStatus.CREATED
    PaymentStatus.CONFIRMED -> OperationStatus.CONFIRMED
    PaymentStatus.CANCELED -> OperationStatus.CANCELED
    PaymentStatus.FAILED -> OperationStatus.FAILED
    PaymentStatus.FAILED_WITH_ERROR -> OperationStatus.FAILED_WITH_ERROR
    PaymentStatus.COMMITTED -> OperationStatus.COMMITTED
    PaymentStatus.UPDATE_PENDING -> OperationStatus.UPDATE_PENDING
    PaymentStatus.UNKNOWN__ -> OperationStatus.UNKNOWN
}
