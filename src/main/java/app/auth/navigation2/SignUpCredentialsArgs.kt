/*
 * Holds the country id and AccountType for the credentials step, read from a SavedStateHandle and
 * written to a Bundle, with the enum stored as a Serializable.
 */
package app.auth.navigation2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.torrerix.android.features.auth.domain.model.AccountType

data class SignUpCredentialsArgs(
    val countryId: String,
    val accountType: AccountType
) {
    /**
     * Throws IllegalStateException if either key is missing or maps to null.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        countryId = savedStateHandle.get<String>("countryId") ?: error("Required value was null."),
        accountType = savedStateHandle.get<AccountType>("accountType") ?: error("Required value was null.")
    )

    fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("countryId", countryId)
        bundle.putSerializable("accountType", accountType)
        return bundle
    }
}
