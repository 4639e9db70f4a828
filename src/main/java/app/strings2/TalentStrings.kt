/*
 * Collects English labels, table headers, search prompts and longer descriptions for the talent
 * and user-search screens into one key-to-text map. As with the other string objects in this
 * package, the map is created on the first access to translations and cached by lazy, and it is
 * never modified afterwards. Repeated lookups therefore cost only a hash read.
 */
package app.strings2

object TalentStrings {
    /**
     * For a missing key, get yields null and getValue throws. Callers that need a guaranteed value
     * must choose their lookup accordingly.
     */
    val translations: Map<String, String> by lazy {
        // When iterated, mapOf keeps entries in the order they are written here. The two count
        // labels hold a {count} placeholder that is not filled in here; a caller replacing it with
        // 3 would show "3 jobs published". The processing agreement content contains a \n line
        // break. Several keys, such as the email and transaction-ID ones, share text but remain
        // separate entries.
        mapOf(
            "AGREEMENT_CHECKBOX_LABEL" to "I agree to the data processing agreement.",
            "AIRNER_INTELLIGENCE_YOUR_JOBS_SUBTITLE" to "Paywell presents your jobs to Paywells network of Airners - individuals available to perform tasks online. . This information is sourced from your public job board. Click through each job posting to review the Airner Identities of individuals who are interested.",
            "AIRNER_INTELLIGENCE_YOUR_JOBS_TITLE" to "Your jobs",
            "AIRNER_INTELLIGENCE_YOUR_USERS_SUBTITLE" to "Search through all of your users you\u2019ve transacted with using Paywell",
            "AIRNER_INTELLIGENCE_YOUR_USERS_TITLE" to "Your Users",
            "AIRNER_PROFILE_TABLE_HEADER_DATE" to "Date",
            "AIRNER_PROFILE_TABLE_HEADER_PAYOUT_AMOUNT_RECEIVED" to "Payment",
            "ANNUAL_INCOME" to "Annual Income",
            "COUNTRIES_WHERE_LIVED" to "Countries Lived In",
            "DEVICE_TYPE" to "Device Type",
            "EMAIL_OPTION" to "Email",
            "FIND_TALENT_DESCRIPTION" to "Find your workforce from Paywells network of Airners - individuals available to perform tasks online. Filter based on demographic information, credibility and experience. Airner Identity information is based on user attributes, transactional history, work performed, and is to help you find reliable workers in your industry for specific jobs that meet your expectations",
            "FIND_TALENT_TITLE" to "Find Qualified Talent With Airner Intelligence",
            "GENDER" to "Gender",
            "LABEL_ENTERPRISE_JOBS" to "{count} jobs published",
            "LABEL_ENTERPRISE_USERS" to "{count} users",
            "LANGAGUES" to "Languages",
            "MARITAL_STATUS" to "Marital Status",
            "NAME" to "Name",
            "PARENTAL_STATUS" to "Parental Status",
            "PAYIN" to "Payin",
            "PAYMENT_METHODS_CONFIGURED" to "Payment methods configured",
            "PAYOUT" to "Payout",
            "PROCESSING_AGREEMENT_MODAL_CONTENT" to "In order to access Airner information, we require that you read and agree with our Data Processing Agreement.\nReview document",
            "PROCESSING_AGREEMENT_MODAL_TITLE" to "Data Processing Agreement",
            "SEARCH_BAR_PLACEHOLDER" to "Type here",
            "SEARCH_BY" to "Search by",
            "SEARCH_BY_EMAIL" to "Email",
            "SEARCH_BY_TRX_ID" to "Transaction ID",
            "TABLE_HEADER_USER_TOOLTIP" to "Users are indicated as ID-verified when their profile image shows a check mark within a shield.",
            "TAB_AIRNER" to "Airner",
            "TITLE_SECTION_FIND_TALENT" to "Find talent",
            "TITLE_SECTION_YOUR_USERS" to "Your users",
            "TRANSACTION_ID" to "Transaction ID",
            "UNIVERSITY" to "Highest Education Level",
            "YOUR_JOBS_SEARCH_SEARCH_BAR_PLACEHOLDER" to "Type here title, description or country",
            "YOUR_JOBS_TABLE_HEADER_DESCRIPTION" to "Description",
            "YOUR_JOBS_TABLE_HEADER_INTERESTED" to "Interested",
            "YOUR_JOBS_TABLE_HEADER_LOCATION" to "Location",
            "YOUR_JOBS_TABLE_HEADER_POSTING" to "Posting",
            "YOUR_JOBS_TABLE_HEADER_TITLE" to "Title",
            "YOUR_USERS_STATUS_ACTIVE" to "Active",
            "YOUR_USERS_STATUS_INACTIVE" to "Inactive",
            "YOUR_USERS_TITLE" to "Search through all of your users you\u2019ve transacted with using Paywell"
        )
    }
}
