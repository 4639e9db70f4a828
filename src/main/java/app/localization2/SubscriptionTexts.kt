/*
 * Caches the subscription text map, which TextsInitializer builds once on the first getTexts call.
 */
package app.localization2

object SubscriptionTexts {
    private val textsLazy by lazy(TextsInitializer)
    
    fun getTexts(): Map<String, String> = textsLazy
}
