package uistate

import app.bridge.model.BridgeSignUpStatus
import app.message.handler.LoadResult

/**
 * The virtual account flow's state (VirtualAccountNavigationViewModel): the start route as it
 * loads ([loadResult], a route or null), the user's Bridge sign-up and whether Bridge rejected the
 * user's identity, which sends the user back to verification.
 */
data class InquiryUiRenderer(
    val loadResult: LoadResult<*> = LoadResult.Empty,
    val bridgeStatus: BridgeSignUpStatus? = null,
    val rejected: Boolean = false,
) {
    @Suppress("UNCHECKED_CAST")
    val startDestination: LoadResult<String?> get() = loadResult as LoadResult<String?>
    val signUpStatus: BridgeSignUpStatus? get() = bridgeStatus
    val navigate: Boolean get() = rejected
}
