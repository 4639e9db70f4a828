/*
 * Sign-up actions: submit an email and password, go back, or go to main.
 */
package signupui

sealed interface SignUpAction {
    data class SignUpUser(val email: String, val password: String) : SignUpAction
    data object Back : SignUpAction
    data object Main : SignUpAction
}
