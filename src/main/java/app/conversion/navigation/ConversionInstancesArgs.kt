/*
 * Carries the two conversion sides to the instances destination. toBundle writes them under
 * "fromConversionInfo" and "toConversionInfo", and the SavedStateHandle constructor reads those
 * same keys back, throwing IllegalStateException if either is missing.
 */
package app.conversion.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo

data class ConversionInstancesArgs(
    public val fromConversionInfo: ConversionInfo,
    public val toConversionInfo: ConversionInfo,
) {
    public constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle["fromConversionInfo"]),
        checkNotNull(savedStateHandle["toConversionInfo"]),
    )

    public fun toBundle(): Bundle = Bundle().apply {
        putParcelable("fromConversionInfo", fromConversionInfo)
        putParcelable("toConversionInfo", toConversionInfo)
    }
}
