package verification

import app.bridge.model.BridgeSignUpStatus

/** The sign-up checks in the form the payment page calls them (on the status, null while the user has none). */
fun BridgeSignUpStatus?.isNotStarted(): Boolean = this == null

fun BridgeSignUpStatus?.isRejected(): Boolean = this?.kycStatus == "rejected"

fun BridgeSignUpStatus?.isApproved(): Boolean = isApproved(this)
