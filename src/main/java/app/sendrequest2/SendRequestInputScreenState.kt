package app.sendrequest2

import app.operation3.OperationDeepLink

/**
 * Defaults describe a plain send flow with no preselected recipient and no coach marks shown yet.
 */
data class SendRequestInputScreenState(
    val sendRequestType: OperationDeepLink = OperationDeepLink.SEND,
    val preselectedUserEmail: String? = null,
    val coachMarksPresentedKeys: Map<String, Any?> = emptyMap(),
)
