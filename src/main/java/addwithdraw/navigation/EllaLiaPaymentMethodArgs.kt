/*
 * Carries the three EllaLia payment method arguments to and from navigation. toBundle writes them
 * under three keys, and the SavedStateHandle constructor reads the same keys back.
 */
package addwithdraw.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.account2.AccountType2
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration

data class EllaLiaPaymentMethodArgs(
    val ellaLiaType: AccountType2,
    val ellaLiaConfiguration: EllaLiaConfiguration,
    val actionType: EllaLiaActionType,
) {
    enum class EllaLiaActionType {
        CONFIGURE_OTHER,
        CONFIRM,
    }

    /**
     * checkNotNull throws IllegalStateException if any of the three keys is absent or null, so
     * every entry must be present in the handle.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        ellaLiaType = checkNotNull(savedStateHandle["ellaLiaType"]),
        ellaLiaConfiguration = checkNotNull(savedStateHandle["ellaLiaConfiguration"]),
        actionType = checkNotNull(savedStateHandle["actionType"])
    )

    fun toBundle(): Bundle = bundleOf(
        "ellaLiaType" to ellaLiaType,
        "ellaLiaConfiguration" to ellaLiaConfiguration,
        "actionType" to actionType
    )
}
