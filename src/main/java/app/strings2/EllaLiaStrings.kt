/*
 * Supplies the English copy for the automatic withdrawal screens: the landing page in its
 * unverified, verified, configured, enabled and disabled states, the enable modal, the
 * payment-method picker, rate details, info boxes and a loading notice. All text sits in one
 * read-only map keyed by upper-case identifiers, built on the first call to getEntries and reused
 * afterwards. Values are raw strings: placeholders in braces such as {partnerName}, numbered tags
 * like <0>…</0> and <br> markup are stored untouched, and nothing in this object fills or renders
 * them.
 */
package app.strings2

/**
 * Being an object, it has exactly one instance, so the lazily built map is shared by every caller
 * in the process.
 */
object EllaLiaStrings {
    /**
     * The lazy delegate runs its block at most once under its default synchronized mode; if
     * building threw an exception, it would reach the caller and the block would run again on the
     * next access.
     */
    private val lazyEntries = lazy {
        // Keys ending in _EDIT hold the wording for when a payment method is already linked,
        // _BUTTON and _CTA hold button captions, and _LINK entries hold a target address rather
        // than display text. LANDING_SUBTITLE contains {partnerName}, while
        // LANDING_SUBTITLE_DEFAULT carries a version without that placeholder. The \n escapes
        // inside the longer bodies become real newline characters next to the <br> tags. Iteration
        // follows the written order, so the two toggle entries come last even though the rest run
        // alphabetically; repeating a key would keep only the later value.
        mapOf(
            "ADD_NEW" to "Add new",
            "ADD_NEW_EDIT" to "Add another payment method",
            "AUTO_WITHDRAWAL_MENU_LABEL" to "Auto Withdrawals",
            "BETA_INFO_BOX_BODY" to "This new feature is currently in BETA mode. This means that there are limited payment methods available, and we’re still working on improving your experience. If you have any questions or problems, please reach out to support@payapp.example. Furthermore if you would like to see another payment method, you can fill the following form to request it.",
            "BETA_INFO_BOX_CTA" to "Request additional payment method",
            "BETA_INFO_BOX_LINK" to "https://forms.payapp.example/to/request-payment-method",
            "BETA_INFO_BOX_TITLE" to "BETA Feature",
            "CASHIER_CHAT_INFO_BOX_BODY" to "This user might not be available, but don’t worry. This is a quick add which means that the process will not rely on the user.",
            "CASHIER_CHAT_INFO_BOX_TITLE" to "Quick add",
            "CASHIER_TRANSACTION_INFO_BOX_BODY" to "Due to your status as a top cashier, we will automatically complete this transaction upon you confirming sending funds to your peer. Since your peer is not required to take an action, they may be unavailable to respond in the chat.",
            "CASHIER_TRANSACTION_INFO_BOX_TITLE" to "Transaction will automatically complete after funds sent",
            "CHOOSE_YOUR_CONFIGURATION" to "Choose your configuration",
            "CHOOSE_YOUR_CONFIGURATION_EDIT" to "Choose from your other configurations",
            "DISABLED" to "⦾ Off",
            "ENABLED" to "⦿ Enabled",
            "LANDING_AUTO_WITHDRAW_DISABLED_BODY" to "Enable this feature to let PayApp automatically transfer your funds to any of the payment methods available. ",
            "LANDING_AUTO_WITHDRAW_DISABLED_BUTTON" to "Enable auto withdraws",
            "LANDING_AUTO_WITHDRAW_DISABLED_TITLE" to "Enable auto withdrawals",
            "LANDING_AUTO_WITHDRAW_ENABLED_BODY" to "You’ve enabled this feature, PayApp will be automatically withdrawing any funds you receive from our partners!",
            "LANDING_AUTO_WITHDRAW_ENABLED_BUTTON" to "Disable auto withdraws",
            "LANDING_AUTO_WITHDRAW_ENABLED_TITLE" to "Auto withdrawals enabled!",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BODY" to "By enabling the Auto Withdrawals, you consent that PayApp will automatically transfer funds to your selected payment method. Depending on the method, you will receive funds from a peer <0>verified cashier</0> or a direct connection service provider. All funds received from any enterprise payout will be transferred to your linked payment method at the current net exchange rate, which may vary. You will receive a notification when the transfer is made.<br><br>\nAny transfer over the maximum transaction size for the payment method will be split into multiple transactions. <br><br>\nAny transfer under the minimum transaction size will only be transferred when your total balance exceeds the minimum.",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BUTTON" to "Enable now",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LATER_BUTTON" to "Later",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LINK" to "https://help.payapp.example/support/solutions/articles/47001184971-what-are-peer-to-peer-p2p-transactions-",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_TITLE" to "Auto withdrawals",
            "LANDING_BODY" to "Automatic withdrawals are the quickest and easiest way to receive your payouts from enterprise applications, as they go directly to your local bank or e-wallet account.  In order to enable this feature, your account needs to be verified and you need to link the payment method of your choice.",
            "LANDING_CONFIGURE_PM_BODY" to "Choose the payment method where you’d like to receive the funds.",
            "LANDING_CONFIGURE_PM_RECENTS" to "Recently used",
            "LANDING_CONFIGURE_PM_RECOMMENDED" to "Recommended for you",
            "LANDING_CONFIGURE_PM_SELECT_MORE" to "Select another of our supported Payment Methods",
            "LANDING_CONFIGURE_PM_TITLE" to "Configure your Payment Method",
            "LANDING_EDIT_PM_MODAL_TITLE" to "Edit linked payment method",
            "LANDING_ENHANCED_VERIFIED_BODY" to "You are now fully verified! You can transfer more than $25,000 USDC in volume per month.",
            "LANDING_ENHANCED_VERIFIED_TITLE" to "Account enhanced verified",
            "LANDING_PM_CONFIGURED_BODY" to "These are your payment method details, you can edit them at any time.",
            "LANDING_PM_CONFIGURED_TIMER" to "Average time to receive funds",
            "LANDING_PM_CONFIGURED_TITLE" to "Payment method configured",
            "LANDING_RATE_DETAIL_FOOTER" to "*Any transfer under the minimum transaction size will only be transferred when your total balance exceeds the minimum.<br><br>\n*Any transfers over the maximum will be divided into multiple transactions.",
            "LANDING_RATE_DETAIL_MAX_TRX" to "Maximum volume per transaction",
            "LANDING_RATE_DETAIL_MIN_TRX" to "Minimum volume per transaction",
            "LANDING_RATE_DETAIL_TITLE" to "Rate Detail",
            "LANDING_SUBTITLE" to "Receive funds from {partnerName} to the payment method of your choice.",
            "LANDING_SUBTITLE_DEFAULT" to "Receive funds from payouts to the payment method of your choice.",
            "LANDING_TITLE" to "Auto Withdrawals",
            "LANDING_TODAYS_RATE" to "Today's net exchange rate",
            "LANDING_UNVERIFIED_BODY" to "In order to enable auto withdrawals, you need to verify your account.<br><br>\nBy continuing, you consent: I have read, understand and accept <0>Onfido’s Facial Scan Policy and Release</0>, <0>Privacy Policy</0> and <0>Terms of Service</0>.",
            "LANDING_UNVERIFIED_BUTTON" to "Verify",
            "LANDING_UNVERIFIED_MODAL_TITLE" to "Identity verification",
            "LANDING_UNVERIFIED_TITLE" to "Verify your account",
            "LANDING_VERIFIED_BODY" to "You are now verified! If you are expecting larger amounts, we require enhanced verification when you transfer more than $25,000 USDC in volume.",
            "LANDING_VERIFIED_TITLE" to "Account verified",
            "LOADING_INFORMATION_BODY" to "We're loading your information, you don't need to refresh your page.",
            "LOADING_INFORMATION_TITLE" to "Loading Payment Method Information",
            "SELECT_CONFIGURATION" to "Select configuration",
            "DALLABEX_TOGGLE_LABEL" to "Auto Withdraw direct Stellar USDC adds",
            "DALLABEX_TOGGLE_MESSAGE" to "When enabled, funds received from direct Stellar USDC adds will automatically be withdrawn as well."
        )
    }

    /**
     * Returns the cached map itself on every call after the first; its declared type is the
     * read-only Map interface, so callers get no put or remove, and looking up an absent key
     * returns null.
     */
    fun getEntries(): Map<String, String> = lazyEntries.value
}
