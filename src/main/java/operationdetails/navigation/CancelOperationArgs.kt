/*
 * Reads operationId from saved state, and checkNotNull throws IllegalStateException when it is
 * missing.
 */
package operationdetails.navigation

import androidx.lifecycle.SavedStateHandle

internal data class CancelOperationArgs(
    val operationId: String
) {
    constructor(savedStateHandle: SavedStateHandle) : this(checkNotNull(savedStateHandle.get<String>("operationId")))
}
