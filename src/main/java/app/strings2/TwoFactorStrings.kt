/*
 * Holds the texts for a two-factor confirmation prompt as a read-only map built once on first
 * read.
 */
package app.strings2

object TwoFactorStrings {
    val twoFactorStrings: Map<String, String> by lazy {
        // Unlisted keys yield null from get.
        mapOf(
            "CONFIRMATION_BUTTON_CANCEL" to "Cancel",
            "CONFIRMATION_BUTTON_SUBMIT" to "Submit",
            "CONFIRMATION_HEADER" to "Confirm with 2FA",
            "CONFIRMATION_INVALID_CODE" to "2FA code is invalid.",
            "CONFIRMATION_LABEL_CODE" to "Please type your Two-Factor Code to continue."
        )
    }
}
