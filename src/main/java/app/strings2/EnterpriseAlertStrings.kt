/*
 * Holds the English text for enterprise account alerts, banners and confirmation messages as one
 * read-only map from message key to display string. The map is built once, on the first read of
 * translations, and that same instance is returned afterwards. Callers look strings up by key, and
 * get on a key not listed here returns null.
 */
package app.strings2

object EnterpriseAlertStrings {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the map
     * only once.
     */
    val translations: Map<String, String> by lazy {
        // Values come back verbatim: the <0>...</0> markers and the \n line break in the cookie
        // banner text are left for the caller to interpret. Two removal-title keys differ only by
        // one underscore and hold the same text, so a lookup with either spelling finds it.
        mapOf(
            "CORPORATE_DOCUMENTATION_FORM_LINK" to "https://forms.example/corporate-documentation",
            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE" to "Member has been successfully removed",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE" to "Removal successful",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE" to "Removal successful",
            "ENTERPRISE_2FA_ALERT_CTA" to "Enable two-factor authentication now",
            "ENTERPRISE_2FA_ALERT_TITLE" to "You will need 2FA enabled to make a payout.",
            "ENTERPRISE_API_RESET_ALERT_CTA" to "Configure the API Key",
            "ENTERPRISE_API_RESET_ALERT_TITLE" to "Please, connect your service provider account and API Key to make payments.",
            "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "We use only essential cookies to ensure this website functions properly. These cookies cannot be disabled and are necessary for actions like logging in, filling out forms, and fraud prevention.\nBy clicking \u201cAccept\u201d, you agree to our Privacy Policy and Cookie Statement. Click \u201cRead More\u201d for details.",
            "ENTERPRISE_COOKIE_BANNER_TITLE" to "View Our Updated Cookie Policy",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_CTA" to "Submit documentation",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_TITLE" to "Please <0>submit your business documentation</0>. Once submitted, remain available for communications from our Compliance team. Your account will be limited from transacting until approved.",
            "ENTERPRISE_LIMITED_ACCOUNT_ALERT_TITLE" to "Your account is limited from transacting until further review. Please contact support@paywell.example.",
            "ENTERPRISE_NO_FUNDS_ALERT_CTA" to "Add funds",
            "ENTERPRISE_NO_FUNDS_ALERT_DESCRIPTION" to "Add funds to your account to make payouts from Paywell.",
            "ENTERPRISE_NO_FUNDS_ALERT_TITLE" to "You don't have funds in your account",
            "REQUEST_AUDIT_LOG_MESSAGE" to "The selected month's activity report has been updated and is now available for download in Settings > Access. Please refresh the page.",
            "REQUEST_AUDIT_LOG_TITLE" to "Activity Report Updated",
            "REQUEST_STATEMENT_MESSAGE" to "An email with your statement will arrive in your inbox within a few minutes.",
            "REQUEST_STATEMENT_TITLE" to "Statement requested",
            "RESET_API_ERROR" to "We coundn\u2019t reset your API. Please, try again."
        )
    }
}
