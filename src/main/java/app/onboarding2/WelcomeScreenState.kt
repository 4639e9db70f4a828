/*
 * Holds the welcome screen's pages, each giving a person's name, job, quote, images and learn-more
 * link; there are no pages by default.
 */
package app.onboarding2

/**
 * UI state for the welcome screen.
 */
data class WelcomeScreenState(
    val pageList: List<WelcomePage> = emptyList()
) {
    data class WelcomePage(
        val name: String,
        val job: String,
        val quote: String,
        val imageResource: String,
        val learnMoreImage: String,
        val learnMoreLink: String
    )
}
