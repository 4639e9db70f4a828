/*
 * Holds the five arguments of the create-operation destination and moves them both ways: toBundle
 * writes them under fixed keys for navigation, and the SavedStateHandle constructor reads the same
 * keys back on the destination side. The key strings in both places must stay identical, and
 * selection is stored under "selectionTab", not under its own name.
 */
package app.conversion.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.conversion3.TransferDirection
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo

data class ConversionCreateOperationArgs(
    public val fromConversionInfo: ConversionInfo,
    public val fromSelectedInstancePuri: String,
    public val toConversionInfo: ConversionInfo,
    public val toSelectedInstancePuri: String,
    public val selection: TransferDirection,
) {
    /**
     * Each checkNotNull throws IllegalStateException when its key is absent. Every field, the tab
     * included, must therefore have been supplied, or defaulted by the destination's argument
     * list.
     */
    public constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle["fromConversionInfo"]),
        checkNotNull(savedStateHandle["fromSelectedInstancePuri"]),
        checkNotNull(savedStateHandle["toConversionInfo"]),
        checkNotNull(savedStateHandle["toSelectedInstancePuri"]),
        checkNotNull(savedStateHandle["selectionTab"]),
    )

    // Info of the side the selection tab points to.
    public val selectedConversionInfo: ConversionInfo
        get() = if (selection == TransferDirection.FROM) fromConversionInfo
        else toConversionInfo

    public fun toBundle(): Bundle = Bundle().apply {
        putParcelable("fromConversionInfo", fromConversionInfo)
        putString("fromSelectedInstancePuri", fromSelectedInstancePuri)
        putParcelable("toConversionInfo", toConversionInfo)
        putString("toSelectedInstancePuri", toSelectedInstancePuri)
        // The enum goes in as a Serializable value and is read back under the same key.
        putSerializable("selectionTab", selection)
    }
}
