/*
 * Caches the onboarding text map, which its loader builds on the first read of messages.
 */
package app.localization2

object OnboardingStepMessages {
    private val lazyMessages: Lazy<Map<String, String>> = lazy(OnboardingStepMessagesLoader)
    val messages: Map<String, String> get() = lazyMessages.value
}
