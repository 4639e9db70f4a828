/*
 * Converts the four sign-up user arguments between a typed data class and a Bundle, throwing
 * IllegalStateException when any value is missing or accountType is not an AccountType.
 */
package app.auth.navigation2

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.torrerix.android.features.auth.domain.model.AccountType

data class SignUpUserScreenArgs(
    val accountType: AccountType,
    val countryId: String,
    val email: String,
    val password: String,
) {
    constructor(bundle: Bundle) : this(
        accountType = checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("accountType", AccountType::class.java)
            } else {
                bundle.getSerializable("accountType") as? AccountType
            }
        ),
        countryId = checkNotNull(bundle.getString("countryId")),
        email = checkNotNull(bundle.getString("email")),
        password = checkNotNull(bundle.getString("password")),
    )

    fun toBundle(): Bundle {
        return bundleOf(
            "accountType" to accountType,
            "countryId" to countryId,
            "email" to email,
            "password" to password,
        )
    }
}
