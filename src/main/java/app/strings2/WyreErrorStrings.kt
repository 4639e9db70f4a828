/*
 * Maps error titles, messages and address field labels for account creation and update failures to
 * English text, built lazily on the first getEntries call.
 */
package app.strings2

object WyreErrorStrings {
    private val lazyEntries = lazy {
        // INVALID_DATA_MESSAGE and UNAVAILABLE_STATE keep {failedFieldsStr} and {unavailableState}
        // as literal placeholders, and the FIELD_ entries give readable field names.
        mapOf(
            "CREATE_ERROR_MESSAGE" to "Please try again later, if problem persists contact support",
            "CREATE_ERROR_TITLE" to "Error creating wyre account.",
            "FIELD_ADDRESS_COUNTRY" to "Country",
            "FIELD_ADDRESS_POSTALCODE" to "Postal code",
            "FIELD_ADDRESS_STATE" to "State",
            "INVALID_DATA_MESSAGE" to "Failed validation in the following fields: {failedFieldsStr}",
            "UNAVAILABLE_STATE" to "Direct transfers are unavailable in {unavailableState}",
            "UPDATE_ERROR_TITLE" to "Error updating wyre account."
        )
    }

    fun getEntries(): Map<String, String> = lazyEntries.value
}
