/*
 * Holds the phone verification code route arguments, rebuilding them from saved state and
 * formatting the matching route path.
 */
package addwithdraw.navigation

import androidx.lifecycle.SavedStateHandle
import app.phoneverification.PhoneVerificationMethod

data class PhoneVerifyCodeArgs(
    val codeType: PhoneVerificationMethod,
    val countryCode: String,
    val phone: String
) {
    /**
     * Throws if any entry is missing, or if codeType is not a PhoneVerificationMethod name.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        PhoneVerificationMethod.valueOf(
            requireNotNull(savedStateHandle.get<String>("codeType"))
        ),
        requireNotNull(savedStateHandle.get<String>("countryCode")),
        requireNotNull(savedStateHandle.get<String>("phone"))
    )


    fun buildRoute(): String {
        return "addWithdraw/phoneVerify/code/$codeType/$countryCode/$phone"
    }
}
