/*
 * Exposes payment-page texts, built once by the loader on first read.
 */
package app.localization

object PaymentPageTexts {
    private val lazyTexts = lazy { PaymentPageTextsLoader() }
    val texts: Map<String, String> get() = lazyTexts.value
}
