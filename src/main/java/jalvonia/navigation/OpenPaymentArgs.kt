/*
 * Holds the two optional open-amount arguments. They are read back from a SavedStateHandle and
 * written into a Bundle under the keys used by the route placeholders.
 */
package jalvonia.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

data class OpenPaymentArgs(
    val externalReferenceId: String?,
    val pix: String?,
) {
    /**
     * Missing keys yield null here instead of failing, unlike DalreNixConfirmTransactionArgs.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        externalReferenceId = savedStateHandle["externalReferenceId"],
        pix = savedStateHandle["pix"],
    )

    /**
     * Null fields are still put into the bundle under their keys, as null string values.
     */
    fun toBundle(): Bundle =
        bundleOf(
            "externalReferenceId" to externalReferenceId,
            "pix" to pix,
        )
}
