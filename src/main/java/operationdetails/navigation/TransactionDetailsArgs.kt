/*
 * Reads transaction details arguments from a SavedStateHandle. Both operationId and forceRefresh
 * are required, and a missing one throws IllegalStateException.
 */
package operationdetails.navigation

import androidx.lifecycle.SavedStateHandle

data class TransactionDetailsArgs(val operationId: String, val forceRefresh: Boolean) {
    constructor(savedStateHandle: SavedStateHandle) :
        this(
            checkNotNull(savedStateHandle.get<String>("operationId")),
            checkNotNull(savedStateHandle.get<Boolean>("forceRefresh"))
        )
}
