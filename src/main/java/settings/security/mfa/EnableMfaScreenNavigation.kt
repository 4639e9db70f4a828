package settings.security.mfa

/** Where the two-factor set-up screen (EnableMfaScreen) asks its host (Enable2FAFragment) to go. */
sealed interface EnableMfaScreenNavigation {
    /** The code was verified: back to the security tab. */
    data object BackToSettings : EnableMfaScreenNavigation

    /** The screen's back button. */
    data object Close : EnableMfaScreenNavigation

    data object OpenAuthy : EnableMfaScreenNavigation

    data object OpenGoogleAuth : EnableMfaScreenNavigation
}
