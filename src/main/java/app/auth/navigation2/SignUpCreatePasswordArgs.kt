/*
 * Carries the email for the create-password route, round-tripping it through a Bundle and throwing
 * IllegalStateException when missing.
 */
package app.auth.navigation2

import android.os.Bundle

data class SignUpCreatePasswordArgs(
    val email: String
) {
    constructor(bundle: Bundle) : this(
        email = bundle.getString("email") ?: error("Required value was null.")
    )

    fun toBundle(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("email", email)
        return bundle
    }
}
