/*
 * Auth navigation destinations, each mapped to a route under auth/.
 */
package com.torrerix.android.features.auth.presentation.model

enum class AuthDestination(internal val route: String) {
    WELCOME("auth/welcome"),
    SIGN_UP("auth/signup"),
}
