/*
 * Supplies the payment method texts as one read-only map built on first read. They cover adding a
 * method or configuration, searching the method list, matching fields to account data, and
 * third-party withdrawals. Values may hold a {paymentMethodName} placeholder or numbered tags such
 * as <0>…</0>, which stay verbatim here for the reader of the map to fill or render.
 */
package app.strings2

/**
 * A process-wide single holder whose only state is the lazily built map.
 */
object PaymentMethodStrings {
    /**
     * Initialization runs once under the default synchronized lazy mode. Later reads return the
     * same map, and an unknown key yields null from get.
     */
    val paymentMethodStrings: Map<String, String> by lazy {
        // The MUST_EQUAL_ keys follow one pattern of that prefix plus an account field name, and a
        // field with no entry here, for example a middle name, finds nothing.
        // THIRD_PARTY_CONFIRMATION_NOTICE holds the title and body in one tagged string, while the
        // _TITLE and _BODY keys hold the same wording split apart, so a wording change has to be
        // made in all three.
        mapOf(
            "ACCEPT_BY_DEFAULT" to "Accept by default",
            "ACCEPT_BY_DEFAULT_OPTION" to "Select to set this configuration as your default configuration used when accepting peer requests for this payment method.",
            "ADD_NEW_CONFIG_HEADER" to "Add new configuration",
            "ADD_NEW_HEADER" to "Add payment method",
            "ADD_NEW_TITLE" to "Complete the information for {paymentMethodName}",
            "INDIVIDUAL" to "Individual",
            "MUST_EQUAL_ADDRESS_LINE_1" to "Must be the same as your Walletly account address.",
            "MUST_EQUAL_BIRTH_DATE" to "Must be the same as your Walletly account date of birth.",
            "MUST_EQUAL_CITY" to "Must be the same as your Walletly account city.",
            "MUST_EQUAL_COUNTRY" to "Must be the same as your Walletly account country.",
            "MUST_EQUAL_EMAIL" to "Must be the same as your Walletly account email or an authorized secondary email.",
            "MUST_EQUAL_FIRST_NAME" to "Must be the same as your Walletly account first name.",
            "MUST_EQUAL_FULL_ADDRESS" to "Must be the same as your Walletly address.",
            "MUST_EQUAL_FULL_NAME" to "Must be the same as your Walletly account name.",
            "MUST_EQUAL_LAST_NAME" to "Must be the same as your Walletly account last name.",
            "MUST_EQUAL_PHONE_NUMBER" to "Must be the same as your Walletly phone number.",
            "MUST_EQUAL_PRIMARY_EMAIL" to "Must be the same as your Walletly account email.",
            "MUST_EQUAL_ROLE" to "Must be the same as Walletly account type.",
            "SEARCH_CATEGORY_SELECT_LABEL" to "Select a payment method",
            "SEARCH_LABEL" to "Search",
            "SEARCH_LOAD_MORE" to "Load more",
            "SEARCH_NO_CATEGORIES_FOUND" to "The payment method you typed is not listed in our platform. Use <0>this form</0> to request for a payment method to be added.",
            "SEARCH_PAYMENT_METHOD_TITLE" to "Explore our categories or search by payment method name, country, or currency",
            "SEARCH_TEXT_INVALID" to "Please only include alphanumeric characters",
            "THIRD_PARTY_CONFIRMATION_NOTICE" to "<0>Important:</0> You will be responsible for confirming the recipient has received the funds from your peer.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_BODY" to "You will be responsible for confirming the recipient has received the funds from your peer.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_TITLE" to "Important",
            "THIRD_PARTY_LABEL" to "Third party account",
            "THIRD_PARTY_RECIPIENT_REGISTERED_LINK" to "Go to Send",
            "THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE" to "Please complete a send directly to the recipient's Walletly wallet.",
            "THIRD_PARTY_RECIPIENT_REGISTERED_TITLE" to "Recipient email associated with Walletly user.",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_BUTTON" to "I understand",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_MESSAGE" to "Unable to submit request due to recipient information prevented from receiving funds.",
            "THIRD_PARTY_SAVE_LABEL" to "Save this configuration for future withdrawals",
            "THIRD_PARTY_VERIFICATION_REQUIRED_NOTICE" to "You must be verified to submit a third party withdraw."
        )
    }
}
