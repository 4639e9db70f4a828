/*
 * Carries the country id between a Bundle and typed form; reading a bundle without countryId
 * throws IllegalStateException.
 */
package app.auth.navigation2

import android.os.Bundle
import androidx.core.os.bundleOf

data class SignUpAccountTypeArgs(
    val countryId: String
) {
    constructor(bundle: Bundle) : this(checkNotNull(bundle.getString("countryId")))

    fun toBundle() = bundleOf("countryId" to countryId)
}
