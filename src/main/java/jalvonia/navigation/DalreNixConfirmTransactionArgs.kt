package jalvonia.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

/**
 * Arguments for the DalreNix confirm route; the key "externalReferenceId" must match the route
 * placeholder and the bundle key.
 */
data class DalreNixConfirmTransactionArgs(
    val externalReferenceId: String,
) {
    /**
     * Throws IllegalStateException when the key is absent, so the destination cannot open without
     * an id.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        externalReferenceId = savedStateHandle["externalReferenceId"]
            ?: error("Required value was null."),
    )

    fun toBundle(): Bundle =
        bundleOf(
            "externalReferenceId" to externalReferenceId,
        )
}
