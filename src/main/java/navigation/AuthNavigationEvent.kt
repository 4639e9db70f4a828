package navigation

import app.auth.navigation2.SignUpAccountTypeArgs
import app.auth.navigation2.SignUpConfirmPasswordArgs
import app.auth.navigation2.SignUpCreatePasswordArgs
import app.auth.navigation2.SignUpCredentialsArgs
import app.auth.navigation2.SignUpMethodArgs
import app.auth.navigation2.SignUpUserScreenArgs

/**
 * The steps AuthNavigationViewModel sends the auth flow to (the effects AuthNavigationScreen
 * collects), each with the arguments of the screen it opens.
 */
sealed interface AuthNavigationEvent {
    /** A country was chosen: the account-type step for it. */
    data class NavigateToCountry(val payload: SignUpAccountTypeArgs) : AuthNavigationEvent

    /** An individual account: the sign-up method step (Google, Facebook or e-mail). */
    data class NavigateToIndividualProfile(val payload: SignUpMethodArgs) : AuthNavigationEvent

    /** Sign-up is switched off: the e-mail entry of an existing account. */
    data object NavigateToExistingAccount : AuthNavigationEvent

    /** Sign-up by e-mail: the credentials step. */
    data class NavigateToEmailSignUp(val payload: SignUpCredentialsArgs) : AuthNavigationEvent

    /** The security practices were acknowledged: the password step for the e-mail. */
    data class NavigateToSecurityPractices(val payload: SignUpCreatePasswordArgs) : AuthNavigationEvent

    /** A password was typed: the step that confirms it. */
    data class NavigateToPasswordConfirm(val payload: SignUpConfirmPasswordArgs) : AuthNavigationEvent

    /** E-mail and password given: the user step that signs up. */
    data class NavigateToCredentialsReview(val payload: SignUpUserScreenArgs) : AuthNavigationEvent

    /** An e-mail was typed: the security practices step. */
    data object EmailInputChanged : AuthNavigationEvent
}
