/*
 * Exposes payment-method texts, built once by the loader on first read.
 */
package app.localization

object PaymentMethodTexts {
    private val lazyTexts = lazy { PaymentMethodTextsLoader() }
    val texts: Map<String, String> get() = lazyTexts.value
}
