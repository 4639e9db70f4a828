/*
 * Holds the purchase id and origin for the pay-in pending screen.
 */
package addwithdraw.navigation

import androidx.lifecycle.SavedStateHandle

data class PayinPendingArgs(
    val purchaseId: String,
    val origin: String,
) {
    /**
     * Throws IllegalStateException when either key is absent or null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("purchaseId")),
        checkNotNull(savedStateHandle.get<String>("origin"))
    )
}
