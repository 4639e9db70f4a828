/*
 * Holds the account migration screen texts as one read-only key-to-text map, built on first read
 * and kept for the life of the process.
 */
package app.strings2

object AccountMigrationStrings {
    /**
     * Lookups are by exact key, so a key missing here makes get return null rather than throwing.
     */
    val accountMigrationStrings: Map<String, String> by lazy {
        mapOf(
            "ACCEPT" to "Accept",
            "DECLINE" to "Continue unverified",
            "LINK" to "View our updated Terms of Service and Privacy Policy.",
            "ONGOING" to "Sit tight while we migrate your remaining data. This should only take a moment.",
            "UPDATE_INFO_MESSAGE" to "Please provide the following information to complete login.",
            "UPDATE_INFO_TITLE" to "Please confirm your full name as it appears in your documentation.",
            "UPDATE_INFO_TO_CONTINUE" to "Please confirm your full name as it appears in your documentation.",
            "UPDATE_MY_INFO" to "Update my information",
            "WELCOME_HEADER" to "Welcome to Walletly"
        )
    }
}
