package app.localization

/**
 * Mapeo de códigos de moneda a sus nombres completos
 * Formato: "CÓDIGO" to "Nombre de la moneda"
 */
object CurrencyNames {
    /**
     * Built on first read and then reused; the default lazy mode is synchronized, so concurrent
     * first reads still run the initializer once.
     */
    val currencyNames: Map<String, String> by lazy(CurrencyNamesInitializer())
}
