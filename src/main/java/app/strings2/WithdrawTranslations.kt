/*
 * Serves English texts for the withdrawal flow as one key-to-text map. It covers step labels,
 * per-method setup forms, saved bank accounts, provider prompts and direct-withdraw status. The
 * map is built once, when getTranslations is first called, and that single instance is returned
 * afterwards. Nothing here fills in placeholders or chooses between singular and plural forms.
 */
package app.strings2

/**
 * Withdrawal screens, methods and status
 */
object WithdrawTranslations {

    /**
     * With the synchronized default mode of lazy, concurrent first callers wait for one build
     * instead of each creating a map.
     */
    private val translationsLazy: Lazy<Map<String, String>> = lazy {
        // Plural variants sit beside their singular keys under a suffix whose case differs:
        // ACCOUNTS_AVAILABLE_SOON_PLURAL is upper case while the others end in _plural. Map keys
        // match case exactly, so a caller must ask for the spelling shown. Braced names such as
        // {count}, {lastDigits} and {bankName} stay literal. For example,
        // ACCOUNT_AVAILABLE_IN_plural yields available in {count} hours, and turning that into
        // available in 3 hours is left to the caller. Some keys, such as 24HS_FORM_MESSAGE and
        // ETHEREUM_FORM_MESSAGE, share the same text, and since their keys differ both entries are
        // kept.
        mapOf(
            "24HS_FORM_MESSAGE" to "After setting up your payment method, you must wait 24 hours before you can withdraw funds to that method.",
            "ACCOUNTS_AVAILABLE_SOON" to "{count} account available soon",
            "ACCOUNTS_AVAILABLE_SOON_PLURAL" to "{count} accounts availables soon",
            "ACCOUNTS_REGISTERED" to "{count} account available",
            "ACCOUNTS_REGISTERED_plural" to "{count} accounts availables",
            "ACCOUNTS_WITH_TIME_REMAINING" to "{count} account available soon",
            "ACCOUNTS_WITH_TIME_REMAINING_plural" to "{count} accounts available soon",
            "ACCOUNT_AVAILABLE_IN" to "available in {count} hour",
            "ACCOUNT_AVAILABLE_IN_plural" to "available in {count} hours",
            "ADD_PM_FORM_SUBTITLE" to "Configure your payment method",
            "AMOUNT_STEP" to "Amount",
            "AVAILABLE_PAYMENT_METHODS" to "Available Payment Methods",
            "CHECK_INFORMATION_SUBTITLE" to "Review saved payment method details before withdrawing the funds",
            "CHECK_INFORMATION_TITLE" to "Check the information ",
            "CONFIRM_STEP" to "Confirm",
            "DIRECT_WITHDRAW_COMPLETED_DESCRIPTION" to "The transaction was successful",
            "DIRECT_WITHDRAW_COMPLETED_TITLE" to "Withdraw funds completed",
            "DIRECT_WITHDRAW_CREATED_DESCRIPTION" to "We are processing your withdrawal request",
            "DIRECT_WITHDRAW_CREATED_TITLE" to "Withdraw funds being created...",
            "DIRECT_WITHDRAW_FAILED_DESCRIPTION" to "The transaction could not be completed. Please try again",
            "DIRECT_WITHDRAW_FAILED_TITLE" to "Withdraw funds failed",
            "ENTERPRISE_WITHDRAW_ADD_NEW_METHOD" to "Add new withdraw method",
            "ENTER_AMOUNT" to "Enter amount",
            "ETHEREUM_FORM_MESSAGE" to "After setting up your payment method, you must wait 24 hours before you can withdraw funds to that method.",
            "ETHEREUM_FORM_SUBTITLE" to "Configure your method",
            "ETHEREUM_FORM_TITLE" to "Ethereum USDC",
            "EU_BANK" to "EU Bank",
            "EU_BANK_ACCOUNT_TITLE" to "Account number ****{lastDigits}",
            "EU_BANK_FORM_SUBTITLE" to "Configure your EU bank withdrawal address",
            "EU_BANK_FORM_TITLE" to "EU BANK",
            "LABEL_ENTERPRISE_WITHDRAWS" to "{count} payout",
            "NETWORK_STEP" to "Account",
            "PAYMENT_METHOD_CONFIGURED_24HS_FORM_MESSAGE" to "You have to wait 24h to withdraw funds to your receive account.",
            "PAYMENT_METHOD_CONFIGURED_TITLE" to "YOUR METHOD HAS BEEN CONFIGURED",
            "PAYMENT_METHOD_RECENTLY_ADDED" to "Recently added",
            "SAVED_EU_BANKS" to "Saved EU Banks",
            "SAVED_US_BANKS" to "Saved US Banks",
            "SAVE_WITHDRAW_METHOD" to "Save withdraw method",
            "SELECT_EU_ACCOUNT" to "Select receiving EU Bank Account",
            "SELECT_WITHDRAW_METHOD" to "Select withdrawal method",
            "STATUS_COMPLETED" to "Completed",
            "STATUS_CREATED" to "Created",
            "STATUS_FAILED" to "Failed",
            "STELLAR_FORM_TITLE" to "Stellar USDC",
            "USDC_LABEL_STELLAR_ETHEREUM" to "USDC",
            "USDC_NETWORK" to "USDC",
            "US_BANK" to "US Bank",
            "US_BANK_ACCOUNT_TITLE" to "{bankName} - Account number ****{lastDigits}",
            "US_BANK_ACH" to "ACH",
            "US_BANK_FORM_SUBTITLE" to "Configure your US bank withdrawal address",
            "US_BANK_FORM_TITLE" to "US BANK",
            "US_BANK_TRANSACTION_TYPE" to "Select type of transaction",
            "US_BANK_WIRE" to "Wire",
            "WITHDRAWING_METHOD_DESCRIPTION" to "Select the preferred withdrawing method",
            "WITHDRAWING_METHOD_STEP" to "Withdraw method",
            "WITHDRAW_FUNDS" to "Withdraw funds",
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_CTA" to "Go to Settings",
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_DESCRIPTION" to "Select a custodial service provider in your settings.",
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_TITLE" to "Withdraw funds from your account",
            "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_DESCRIPTION" to "Select how to withdraw funds",
            "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_TITLE" to "Withdraw funds",
            "WITHDRAW_FUNDS_WITH_PROVIDER_DESCRIPTION" to "Withdraw funds from your Circle account via bank wire or USDC. Your Paywise Enterprise account is synced with your Circle account. Any funds available in Paywise are available in your Circle account.",
            "WITHDRAW_FUNDS_WITH_PROVIDER_INSTRUCTIONS_2" to "Select Withdraw to your USDC balance and complete payment",
            "WITHDRAW_FUNDS_WITH_PROVIDER_TITLE" to "WITHDRAW FUNDS FROM PAYINS",
            "WITHDRAW_TO" to "Withdraw to",
        )
    }

    /**
     * Returns the shared map. Reading an unlisted key with get gives null, while reading it with
     * getValue throws NoSuchElementException.
     */
    fun getTranslations(): Map<String, String> = translationsLazy.value
}
