package bridgestatus

import app.bridge.model.BridgeSignUpStatus

/** Whether the user's US virtual account is approved (no status yet: not approved), as the home asks it. */
fun BridgeSignUpStatus?.isVirtualAccountApproved(): Boolean = verification.isVirtualAccountApproved(this)
