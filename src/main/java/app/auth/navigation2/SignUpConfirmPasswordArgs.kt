package app.auth.navigation2

import android.os.Bundle

data class SignUpConfirmPasswordArgs(
    val passwordToConfirm: String,
) {
    constructor(bundle: Bundle) : this(
        passwordToConfirm = checkNotNull(bundle.getString("passwordToConfirm")),
    )

    /**
     * The "passwordToConfirm" key must match the route placeholder and the bundle constructor,
     * which throws when the key is missing.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("passwordToConfirm", passwordToConfirm)
        }
    }
}
