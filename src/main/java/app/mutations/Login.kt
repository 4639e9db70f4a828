/*
 * Holds a login result: nullable authentication response and MFA challenge method.
 */
package app.mutations

import app.schema.MfaMethod

data class Login(
    val authenticationResponse: AuthenticationResponse?,
    val challengeMethod: MfaMethod?
)
