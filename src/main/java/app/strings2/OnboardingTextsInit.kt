/*
 * Supplies the onboarding texts as a fixed map from string keys to English display strings. The
 * object is itself a no-argument function, so OnboardingTexts passes it straight to lazy, which
 * calls it once and keeps the result. Keys form numbered groups that belong together by suffix,
 * such as carousel names with jobs and quotes, and new carousel headers with descriptions.
 */
package app.strings2

/**
 * Implementing the function type lets the object stand in for a lambda; internal limits it to this
 * module.
 */
internal object OnboardingTextsInit : () -> Map<String, String> {
    /**
     * Each call builds a new read-only map that keeps insertion order; with a repeated key, the
     * last value wins.
     */
    override fun invoke() = mapOf(
        "CARROUSEL_JOB_1" to "Designer",
        "CARROUSEL_JOB_2" to "Microtasker",
        "CARROUSEL_JOB_3" to "Developer",
        "CARROUSEL_LEARN_MORE" to "Learn more about how to earn money with",
        "CARROUSEL_NAME_1" to "LAURA",
        "CARROUSEL_NAME_2" to "SOFIA",
        "CARROUSEL_NAME_3" to "MARCO",
        "CARROUSEL_QUOTE_1" to "In Cashly, I receive payments for my services as a freelancer with the certainty that my money does not devalue.",
        "CARROUSEL_QUOTE_2" to "Cashly was a solution to my problem, given that I could generate extra income and withdraw it almost instantly to my bank account.",
        "CARROUSEL_QUOTE_3" to "Cashly is the best option to have my funds in the cloud and send remittances to my family overseas.",
        "GET_STARTED" to "Get Started",
        "LOGIN" to "Log in",
        "NEW_CAROUSEL_DESCRIPTION_1" to "Spend online or in person using your Cashly balance. Card issued by Lead Bank and managed by Bridge.",
        "NEW_CAROUSEL_DESCRIPTION_2" to "Exchange dollars, crypto, or your local currency in seconds.",
        "NEW_CAROUSEL_DESCRIPTION_3" to "Send to banks, payment platforms, crypto wallets, or digital wallets.",
        "NEW_CAROUSEL_DESCRIPTION_4" to "Access a USD account as if you were in the U.S., wherever you are.",
        "NEW_CAROUSEL_HEADER_1" to "Enjoy your Cashly USD Virtual Card",
        "NEW_CAROUSEL_HEADER_2" to "Pay, Get Paid, Spend, Earn",
        "NEW_CAROUSEL_HEADER_3" to "Multiple payment methods",
        "NEW_CAROUSEL_HEADER_4" to "Open your USA Virtual Account on Cashly"
    )
}
