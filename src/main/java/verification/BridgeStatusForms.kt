package verification

import app.bridge.model.BridgeSignUpStatus

/* The Bridge sign-up checks of VerificationStatus.kt in the receiver form that the verification screens call. */
fun BridgeSignUpStatus?.isPendingOrMissing() = isPendingOrMissing(this)
fun BridgeSignUpStatus?.isApprovalRejected() = isApprovalRejected(this)
fun BridgeSignUpStatus?.isApprovedNotFinalized() = isApprovedNotFinalized(this)
fun BridgeSignUpStatus?.isApprovedAndIncompleteOrNotStarted() = isApprovedAndIncompleteOrNotStarted(this)
fun BridgeSignUpStatus?.isApprovedAndVerificationRejected() = isApprovedAndVerificationRejected(this)
fun BridgeSignUpStatus?.isVerified() = isFullyApproved(this)
fun BridgeSignUpStatus?.isVirtualAccountApproved() = isVirtualAccountApproved(this)
