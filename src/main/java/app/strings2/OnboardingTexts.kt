/*
 * Holds the onboarding key-to-text map, built by OnboardingTextsInit on first read, then cached.
 */
package app.strings2

object OnboardingTexts {
    val texts: Map<String, String> by lazy { OnboardingTextsInit() }
}
