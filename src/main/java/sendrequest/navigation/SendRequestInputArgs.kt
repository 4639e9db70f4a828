/*
 * Reads the send request input screen's arguments from saved state.
 */
package sendrequest.navigation

import androidx.lifecycle.SavedStateHandle
import app.operation3.OperationDeepLink

/**
 * Navigation arguments for send request input screen.
 */
data class SendRequestInputArgs(
    val initialRequestType: OperationDeepLink,
    val preselectedUserEmail: String?,
) {
    /**
     * A missing "requestType" falls back to SEND; a missing "userEmail" stays null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle["requestType"] ?: OperationDeepLink.SEND,
        savedStateHandle["userEmail"]
    )
}
