/*
 * Holds the English texts for the access, roles, cancel-timer and custodial service screens as one
 * key-to-text map that is built on demand. The map sits inside a Kotlin lazy, so it is created on
 * the first call of getAccessTranslations, and every later call returns that same instance. Values
 * are returned raw: placeholders such as {days} and tag pairs such as <0>...</0> stay in the text
 * for the caller to fill in or render.
 */
package app.strings2

/**
 * As a Kotlin object this is a single process-wide instance, and loading it does not build the
 * map, because construction waits for the lazy below to be read.
 */
object AccessStrings {
    /**
     * The default lazy mode is synchronized, so two threads making the first call at the same time
     * still build the map only once. If a key were written twice in mapOf, the later pair would
     * silently replace the earlier one, so new entries need a check for an existing key. Some
     * texts are stored under two keys, for example ADMIN_DESCRIPTION and ROLE_TYPE_1_DESCRIPTION,
     * or ADMIN_ROLE and ROLE_TYPE1, so editing one copy leaves the other unchanged.
     * CANCEL_INFO_TITLE_0 gives a separate wording for the never-cancel case, which the {days}
     * form of CANCEL_INFO_TITLE does not cover.
     */
    private val accessTranslations = lazy {
        mapOf(
            "ACCESS_ACTIONS" to "Actions",
            "ACCESS_DESCRIPTION" to "Only people you add to the Paylio platform can make, view or approve payouts. <0>Check each role</0>",
            "ADMIN_DESCRIPTION" to "Invite/remove other users, except owner and other admins. Create single payments. Upload/approve bulk payments. View all transactional information. Modify access and custodial service settings.",
            "ADMIN_ROLE" to "Admin",
            "APPROVER_DESCRIPTION" to "Approve/cancel already uploaded bulk payments. View all transactional information.",
            "APPROVER_ROLE" to "Approver",
            "AUDITOR_DESCRIPTION" to "View all transactional information.",
            "AUDITOR_ROLE" to "Auditor",
            "CANCEL_15_DAYS" to "15 days",
            "CANCEL_180_DAYS" to "180 days",
            "CANCEL_30_DAYS" to "30 days",
            "CANCEL_365_DAYS" to "365 days",
            "CANCEL_60_DAYS" to "60 days",
            "CANCEL_7_DAYS" to "7 days",
            "CANCEL_90_DAYS" to "90 days",
            "CANCEL_INFO_DESCRIPTION" to "To changing it, please select a different period in the list below.",
            "CANCEL_INFO_TITLE" to "Currently, all pending payouts get cancelled after {days} days of creation.",
            "CANCEL_INFO_TITLE_0" to "Currently, all pending payouts never get cancelled.",
            "CANCEL_NEVER" to "Never",
            "CANCEL_PAYMENTS" to "CANCEL TIMER",
            "CANCEL_SELECT_DAYS_PLACEHOLDER" to "Select period of time",
            "CANCEL_SETTINGS_DESCRIPTION" to "If the status of a payout is \u201cpending\u201d you can set it to be cancelled automatically after a period of time. \u2028Funds from cancelled payments will return to your Paylio balance. By default, this period is set to 90 days.",
            "CREATE_MEMBER_PASSWORD_TITLE" to "Join Paylio Enterprise Account",
            "CUSTODIAL_SERVICE_API_CONNECTION_FAILURE_HELP" to "How can you solve it?",
            "CUSTODIAL_SERVICE_API_CONNECTION_SUCCESSFULLY" to "Your custodial service is now connected.",
            "CUSTODIAL_SERVICE_API_RESETED" to "Your API has been reset.",
            "CUSTODIAL_SERVICE_DESCRIPTION" to "To deposit and distribute funds as an Enterprise, Paylio connects with your account at an external custodial service provider. With these providers you will be able to deposit funds from your bank, then within your Paylio Enterprise Dashboard distribute those funds to Paylio wallets.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_DESCRIPTION" to "If you reset the API key you must have to reconnect your service provider account to make payments.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_TITLE" to "RESET THE API KEY",
            "CUSTODIAL_SERVICE_RESET_BUTTON" to "Reset",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_DESCRIPTION" to "If you reset your Paylio Stellar wallet, you must reconnect to a custodial service provider to make payments. Upon reconnected with a new Paylio Stellar Wallet, you will be provided with a new wallet address",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_TITLE" to "Reset Paylio Stellar Wallet",
            "CUSTODIAL_SERVICE_TITLE_DIVIDER" to "Custodial Service Provider:",
            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE" to "Member has been successfully removed",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE" to "Removal successful",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE" to "Removal successful",
            "DOWNLOAD_AUDIT_LOG" to "Download members audit report",
            "DOWNLOAD_LOGS" to "Download logs",
            "EMAIL" to "Email",
            "EMAIL_ALREADY_ADDED" to "Email already in use by a member",
            "EMAIL_SAME_DOMAIN" to "Email must match same domain as owner",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_MESSAGE" to "We\u2019ll cancel any unpaid transactions automatically on your chosen date.",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_TITLE" to "You have set automatic cancel pending payments",
            "INITIATOR_DESCRIPTION" to "Upload/cancel bulk payments. View all transactional information.",
            "INITIATOR_ROLE" to "Initiator",
            "INVITE" to "Invite new member",
            "INVITED_MEMBER_SUCCESSFULLY_MESSAGE" to "Member has been invited. They must check their email to complete registration.",
            "INVITED_MEMBER_SUCCESSFULLY_TITLE" to "Invite sent",
            "INVITE_MEMBER" to "Invite new member via email",
            "LOGS_TITLE" to "Member Activity",
            "MEMBERS_TITLE" to "Member Roles",
            "MFA_ENABLED_FOR_CREATE_MEMBER" to "You are required to have two-factor authentication (2FA) enabled to continue.",
            "PROFILE_USERNAME_MODAL_ALERT" to "Once edited, you will not be able to change it again.",
            "PROFILE_USERNAME_MODAL_INPUT_LABEL" to "Type new username",
            "REVIEW_PENDING_PAYOUTS" to "Review pending payouts",
            "ROLE" to "Select member role",
            "ROLES_CTA" to "OK",
            "ROLES_TITLE" to "Roles",
            "ROLE_TYPE1" to "Admin",
            "ROLE_TYPE2" to "Initiator",
            "ROLE_TYPE3" to "Approver",
            "ROLE_TYPE4" to "Auditor",
            "ROLE_TYPE_1_DESCRIPTION" to "Invite/remove other users, except owner and other admins. Create single payments. Upload/approve bulk payments. View all transactional information. Modify access and custodial service settings.",
            "ROLE_TYPE_2_DESCRIPTION" to "Upload/cancel bulk payments. View all transactional information.",
            "ROLE_TYPE_3_DESCRIPTION" to "Approve/cancel already uploaded bulk payments. View all transactional information.",
            "ROLE_TYPE_4_DESCRIPTION" to "View all transactional information.",
            "SECURITY_MFA_DESCRIPTION" to "You must enable 2FA security to make payouts. May require app installs on your smartphone.",
            "SECURITY_MFA_LEVEL_1_DESCRIPTION" to "Increase the security of your account by enabling two-factor authentication (2FA).",
            "SECURITY_MFA_LEVEL_2_DESCRIPTION" to "Increase the security of your account by enabling 2FA for login.",
            "SECURITY_MFA_PASSWORD_DESCRIPTION" to "Update your password periodically to ensure the security of your account.",
            "TABS_ACCESS" to "ACCESS",
            "TABS_CANCEL_PAYMENTS" to "CANCEL PAYMENTS",
            "TABS_CUSTODIAL_SERVICE" to "CUSTODIAL SERVICE"
        )
    }

    /**
     * Reading value builds the map on first use and afterwards only returns the stored map. The
     * result is typed as a read-only Map. With get, an absent key returns null, and with getValue
     * it throws NoSuchElementException. For example, a misspelled key such as ROLE_TYPE_1 instead
     * of ROLE_TYPE1 yields no text.
     */
    fun getAccessTranslations(): Map<String, String> = accessTranslations.value
}
