/*
 * Holds the conversion mode and stablecoin category for blockchain selection. toBundle stores both
 * as Serializable bundle entries, and the Bundle constructor reads them back under the same keys.
 */
package addwithdraw.navigation

import android.os.Build
import android.os.Bundle
import app.stablecoin.StablecoinCategory

data class StablecoinsBlockchainSelectionArgs(
    val addWithdrawType: ConversionMode,
    val type: StablecoinCategory,
) {
    /**
     * Each value goes through checkNotNull, so a missing entry throws IllegalStateException. Below
     * API 33, an entry of the wrong type is also turned into null by the safe cast and fails the
     * same check.
     */
    constructor(bundle: Bundle) : this(
        addWithdrawType = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("addWithdrawType", ConversionMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("addWithdrawType") as? ConversionMode
            }
        ),
        type = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("type", StablecoinCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("type") as? StablecoinCategory
            }
        )
    )
    /**
     * The keys match the route placeholders used by stablecoinsBlockchainSelectionScreen and must
     * be renamed together.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("addWithdrawType", addWithdrawType)
        bundle.putSerializable("type", type)
        return bundle
    }
}
