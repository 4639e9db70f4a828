/*
 * Classifies a user's sign-up status by comparing its tosStatus, kycStatus and baseEndorsement
 * strings with fixed values. Most checks first require tosStatus to be "approved". A null status
 * gives false everywhere except isPendingOrMissing, which returns true. Some checks overlap:
 * baseEndorsement "not_started" satisfies both isApprovedNotFinalized and
 * isApprovedAndIncompleteOrNotStarted.
 */
package verification

import app.bridge.model.BridgeSignUpStatus
import app.bridge.model.Region

/**
 * Looks only at whether either account id is set, not at any status string.
 */
fun BridgeSignUpStatus.hasSubmittedDetails(
): Boolean = virtualAccountId != null || eurVirtualAccountId != null

/**
 * For a non-null status, the result equals isApproved's.
 */
fun isVirtualAccountApproved(status: BridgeSignUpStatus?, virtualAccountType: Region = Region.USA): Boolean {
    if (status == null) return false
    return isApproved(status)
}

/** The user passed the US virtual account's (Bridge) identity and terms checks. */
fun BridgeSignUpStatus?.isBridgeVerified(): Boolean = isFullyApproved(this)

fun isFullyApproved(
    status: BridgeSignUpStatus?
): Boolean {
    // With a null status the first comparison is false and && short-circuits, which lets status be
    // read as non-null afterwards.
    return status?.tosStatus == "approved" && status.kycStatus == "approved"
}

fun isApprovedAndVerificationRejected(
    status: BridgeSignUpStatus?
): Boolean {
    return status?.tosStatus == "approved" && status.baseEndorsement == "verification_rejected"
}

fun isApproved(
    status: BridgeSignUpStatus?
): Boolean {
    return status?.tosStatus == "approved" && status.baseEndorsement == "approved"
}

fun isPendingOrMissing(status: BridgeSignUpStatus?): Boolean {
    // Only "pending" counts as pending. Any other tosStatus besides "approved" matches none of
    // these checks.
    return status == null || status.tosStatus == "pending"
}

fun isApprovalRejected(
    status: BridgeSignUpStatus?
): Boolean {
    return status?.tosStatus == "approved" && status.baseEndorsement == "approval_rejected"
}

fun isApprovedNotFinalized(
    status: BridgeSignUpStatus?
): Boolean {
    // && binds tighter than ||, so each line is a complete pair. Plain "rejected" falls in this
    // group, while "approval_rejected" and "verification_rejected" have their own checks.
    return status?.tosStatus == "approved" && status.baseEndorsement == "incomplete" ||
            status?.tosStatus == "approved" && status.baseEndorsement == "under_review" ||
            status?.tosStatus == "approved" && status.baseEndorsement == "not_started" ||
            status?.tosStatus == "approved" && status.baseEndorsement == "rejected"
}

fun isApprovedAndIncompleteOrNotStarted(
    status: BridgeSignUpStatus?
): Boolean {
    return status?.tosStatus == "approved" && status.baseEndorsement == "not_started" ||
            status?.tosStatus == "approved" && status.baseEndorsement == "incomplete"
}
