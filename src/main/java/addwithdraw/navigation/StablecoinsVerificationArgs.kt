/*
 * Holds the two path values for the stablecoin verification route, read back from a bundle where a
 * missing value throws IllegalStateException, and inserted into the route unencoded.
 */
package addwithdraw.navigation

import android.os.Bundle

data class StablecoinsVerificationArgs(val paymentMethodCategoryId: String, val paymentMethodTranslationTag: String) {
    constructor(bundle: Bundle) : this(
        paymentMethodCategoryId = checkNotNull(bundle.getString("paymentMethodCategoryId")),
        paymentMethodTranslationTag = checkNotNull(bundle.getString("paymentMethodTranslationTag"))
    )

    fun toRoute(): String =
        "addWithdraw/stablecoin-verification/$paymentMethodCategoryId/$paymentMethodTranslationTag"
}
