/*
 * Converts order statuses in both directions between the domain TransactionStatus and the schema
 * OperationsStatus. Each constant maps to the constant with the same name, except that the domain
 * UNKNOWN pairs with the schema UNKNOWN__. Neither when has an else branch, so each must name
 * every constant of its source enum. Adding a constant to either enum breaks compilation here
 * until a branch is added, which stops the two directions from drifting apart without notice.
 */
package app.mapper2

import app.domain.enums.TransactionStatus
import app.schema.OperationsStatus

/**
 * The inferred return type is OperationsStatus. For example, TransactionStatus.PENDING_MFA comes
 * back as OperationsStatus.PENDING_MFA. A missing branch shows up as a compile error, never as a
 * fall-through at run time.
 */
fun TransactionStatus.toModelStatus() = when (this) {
    TransactionStatus.CREATION_PENDING -> OperationsStatus.CREATION_PENDING
    TransactionStatus.UPDATE_PENDING -> OperationsStatus.UPDATE_PENDING
    TransactionStatus.UNEXISTING -> OperationsStatus.UNEXISTING
    TransactionStatus.ERROR -> OperationsStatus.ERROR
    TransactionStatus.FAILED -> OperationsStatus.FAILED
    TransactionStatus.CREATED -> OperationsStatus.CREATED
    TransactionStatus.ACCEPTED -> OperationsStatus.ACCEPTED
    TransactionStatus.CONFIRMED -> OperationsStatus.CONFIRMED
    TransactionStatus.COMPLETED -> OperationsStatus.COMPLETED
    TransactionStatus.CANCEL_REQUESTED -> OperationsStatus.CANCEL_REQUESTED
    TransactionStatus.CANCELED_DISABLED -> OperationsStatus.CANCELED_DISABLED
    TransactionStatus.CANCELED -> OperationsStatus.CANCELED
    TransactionStatus.MEDIATION -> OperationsStatus.MEDIATION
    TransactionStatus.MEDIATION_SETTLED_MAKER -> OperationsStatus.MEDIATION_SETTLED_MAKER
    TransactionStatus.MEDIATION_SETTLED_TAKER -> OperationsStatus.MEDIATION_SETTLED_TAKER
    TransactionStatus.MEDIATION_SETTLED_BUYER -> OperationsStatus.MEDIATION_SETTLED_BUYER
    TransactionStatus.MEDIATION_SETTLED_SELLER -> OperationsStatus.MEDIATION_SETTLED_SELLER
    // PENDING, PENDING_CREATION, PENDING_COMMIT and CREATION_PENDING are four separate constants
    // on each side and map one to one, so none is folded into another.
    TransactionStatus.PENDING -> OperationsStatus.PENDING
    TransactionStatus.FRAUD_APPROVED -> OperationsStatus.FRAUD_APPROVED
    TransactionStatus.FRAUD_REVIEW -> OperationsStatus.FRAUD_REVIEW
    TransactionStatus.FRAUD_REJECTED -> OperationsStatus.FRAUD_REJECTED
    TransactionStatus.QUEUED_BY_SYNAPSE -> OperationsStatus.QUEUED_BY_SYNAPSE
    TransactionStatus.PROCESSING_DEBIT -> OperationsStatus.PROCESSING_DEBIT
    TransactionStatus.PROCESSING_CREDIT -> OperationsStatus.PROCESSING_CREDIT
    TransactionStatus.PENDING_CREATION -> OperationsStatus.PENDING_CREATION
    TransactionStatus.PENDING_COMMIT -> OperationsStatus.PENDING_COMMIT
    TransactionStatus.IN_PROGRESS -> OperationsStatus.IN_PROGRESS
    TransactionStatus.PENDING_MFA -> OperationsStatus.PENDING_MFA
    TransactionStatus.RETURNED -> OperationsStatus.RETURNED
    // The schema names its catch-all UNKNOWN__, with trailing underscores, while the domain names
    // it UNKNOWN. This is the only branch where the two names differ.
    TransactionStatus.UNKNOWN -> OperationsStatus.UNKNOWN__
    TransactionStatus.MATCHED -> OperationsStatus.MATCHED
    TransactionStatus.MERGED -> OperationsStatus.MERGED
    TransactionStatus.IN_REVIEW -> OperationsStatus.IN_REVIEW
}

/**
 * Inverse of toModelStatus: MEDIATION_SETTLED_BUYER and MEDIATION_SETTLED_SELLER map to the
 * matching TransactionStatus values that toModelStatus maps forward. A round trip through this
 * pair therefore keeps those two statuses.
 */
fun OperationsStatus.toDomainStatus() = when (this) {
    // The branches here are in a different order from toModelStatus, with MEDIATION_SETTLED_BUYER,
    // MEDIATION_SETTLED_SELLER and IN_REVIEW moved to the end. Order has no effect, because each
    // branch matches exactly one constant.
    OperationsStatus.CREATION_PENDING -> TransactionStatus.CREATION_PENDING
    OperationsStatus.UPDATE_PENDING -> TransactionStatus.UPDATE_PENDING
    OperationsStatus.UNEXISTING -> TransactionStatus.UNEXISTING
    OperationsStatus.ERROR -> TransactionStatus.ERROR
    OperationsStatus.FAILED -> TransactionStatus.FAILED
    OperationsStatus.CREATED -> TransactionStatus.CREATED
    OperationsStatus.ACCEPTED -> TransactionStatus.ACCEPTED
    OperationsStatus.CONFIRMED -> TransactionStatus.CONFIRMED
    OperationsStatus.COMPLETED -> TransactionStatus.COMPLETED
    OperationsStatus.CANCEL_REQUESTED -> TransactionStatus.CANCEL_REQUESTED
    OperationsStatus.CANCELED_DISABLED -> TransactionStatus.CANCELED_DISABLED
    OperationsStatus.CANCELED -> TransactionStatus.CANCELED
    OperationsStatus.MEDIATION -> TransactionStatus.MEDIATION
    // MAKER and TAKER here, together with BUYER and SELLER further down, cover all four settled
    // mediation constants.
    OperationsStatus.MEDIATION_SETTLED_MAKER -> TransactionStatus.MEDIATION_SETTLED_MAKER
    OperationsStatus.MEDIATION_SETTLED_TAKER -> TransactionStatus.MEDIATION_SETTLED_TAKER
    OperationsStatus.PENDING -> TransactionStatus.PENDING
    OperationsStatus.FRAUD_APPROVED -> TransactionStatus.FRAUD_APPROVED
    OperationsStatus.FRAUD_REVIEW -> TransactionStatus.FRAUD_REVIEW
    OperationsStatus.FRAUD_REJECTED -> TransactionStatus.FRAUD_REJECTED
    OperationsStatus.QUEUED_BY_SYNAPSE -> TransactionStatus.QUEUED_BY_SYNAPSE
    OperationsStatus.PROCESSING_DEBIT -> TransactionStatus.PROCESSING_DEBIT
    OperationsStatus.PROCESSING_CREDIT -> TransactionStatus.PROCESSING_CREDIT
    OperationsStatus.PENDING_CREATION -> TransactionStatus.PENDING_CREATION
    OperationsStatus.PENDING_COMMIT -> TransactionStatus.PENDING_COMMIT
    OperationsStatus.IN_PROGRESS -> TransactionStatus.IN_PROGRESS
    OperationsStatus.PENDING_MFA -> TransactionStatus.PENDING_MFA
    OperationsStatus.RETURNED -> TransactionStatus.RETURNED
    // UNKNOWN__ maps back to UNKNOWN, so a round trip through toModelStatus and this function
    // keeps the unknown status on either side.
    OperationsStatus.UNKNOWN__ -> TransactionStatus.UNKNOWN
    OperationsStatus.MATCHED -> TransactionStatus.MATCHED
    OperationsStatus.MERGED -> TransactionStatus.MERGED
    OperationsStatus.MEDIATION_SETTLED_BUYER -> TransactionStatus.MEDIATION_SETTLED_BUYER
    OperationsStatus.MEDIATION_SETTLED_SELLER -> TransactionStatus.MEDIATION_SETTLED_SELLER
    OperationsStatus.IN_REVIEW -> TransactionStatus.IN_REVIEW
}
