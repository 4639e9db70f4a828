/*
 * Converts a signup status query result into a BridgeSignUpStatus, copying its fields across.
 */
package app.signup.mappers

import app.bridge.model.BridgeSignUpStatus
import app.graphql.operations.SignupStatusQuery

internal fun SignupStatusQuery.SignupStatusData.toBridgeUserStatus(): BridgeSignUpStatus? {
    // Returns null when the nested retail status, its kycStatus or its tosStatus is missing. After
    // the first elvis the nested object is treated as non-null, so later lines read it without
    // safe calls. Only baseEndorsementStatus is renamed, becoming baseEndorsement.
    return BridgeSignUpStatus(
        kycStatus = bridgeRetailUserSignupStatus?.kycStatus ?: return null,
        tosStatus = bridgeRetailUserSignupStatus.tosStatus ?: return null,
        kycUrl = bridgeRetailUserSignupStatus.kycLink,
        tosUrl = bridgeRetailUserSignupStatus.tosLink,
        bankAccountNumber = bridgeRetailUserSignupStatus.bankAccountNumber,
        bridgeCustomerId = bridgeRetailUserSignupStatus.bridgeCustomerId,
        virtualAccountId = bridgeRetailUserSignupStatus.virtualAccountId,
        rejectionReasonTranslationTag = bridgeRetailUserSignupStatus.rejectionReasonTranslationTag,
        sepaEndorsementStatus = bridgeRetailUserSignupStatus.sepaEndorsementStatus,
        sepaEndorsementRequested = bridgeRetailUserSignupStatus.sepaEndorsementRequested,
        eurVirtualAccountId = bridgeRetailUserSignupStatus.eurVirtualAccountId,
        baseEndorsement = bridgeRetailUserSignupStatus.baseEndorsementStatus
    )
}
