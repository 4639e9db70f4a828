package app.localization

/**
 * Read-only lookup from string keys to Spanish interface text for the buy and sell screens. A key
 * that is not listed gives null from get, so callers choose their own fallback text.
 */
object SellStrings {
    /**
     * Built on the first read and then shared. The default synchronized lazy means concurrent
     * first reads still create one map.
     */
    val strings: Map<String, String> by lazy { SellStringsHolder() }
    /**
     * Private holder invoked as a function by the lazy block, which keeps the literal out of the
     * outer object's initialization.
     */
    private object SellStringsHolder : () -> Map<String, String> {
        /**
         * In Kotlin, the backslash before the dollar sign keeps "${amount}" as literal text rather
         * than a string template. That leaves the placeholder in the stored value for whoever
         * formats the message later. The INVALID_AMOUNT entries use "{amount}" without a dollar
         * sign, so whatever fills them must match that form. A repeated key would silently keep
         * only the later value.
         */
        override fun invoke(): Map<String, String> =
            mapOf(
                "ACCOUNT" to "Balance",
                "ALERT_SELL_REQUEST" to "Realizar retiro",
                "ALERT_SEND" to "Enviar a crypto@cambiex.example",
                "AMOUNT_LABEL" to "Cantidad",
                "BUY" to "Comprar",
                "CLOSE_DIALOG" to "Cerrar",
                "CONFIRM_BUY" to "Confirmar compra",
                "CONFIRM_SELL" to "Confirmar venta",
                "EXCHANGE" to "Cambio",
                "EXCHANGED_LABEL" to "Intercambiado",
                "EXCHANGE_FEE" to "Comisión (equivalente en USDC)",
                "EXCHANGE_LABEL" to "Cambiar",
                "HEADER" to "Vender Cripto",
                "INPUT_AMOUNT_LESS_TEXT_BUY" to "Para comprar cripto en Cambiex equivalente a menos de \${amount} USDC, ve a Agregar/Retirar y crea una transacción seleccionado la opción Cambiex Cripto. Encontraremos a un cajero que intercambiará tus USDC por criptomonedas.",
                "INPUT_AMOUNT_LESS_TEXT_SELL" to "Para vender cripto en Cambiex equivalente a menos de \${amount} USDC, envía tus criptomonedas a crypto@cambiex.example y te regresaremos el equivalente en USDC a la tasa actual del mercado. <0>Los fondos serán enviados al punto de la  hora, cada 60 minutos.</0>",
                "INPUT_AMOUNT_LESS_TITLE" to "¿Menos de \${amount} USDC (equivalente)?",
                "INPUT_AMOUNT_TITLE" to "Ingresa una cantidad dentro de los siguientes valores:",
                "INVALID_AMOUNT_MAXIMUM" to "Máximo: {amount} equivalente en USDC",
                "INVALID_AMOUNT_MINIMUM" to "Mínimo: {amount} equivalente en USDC",
                "MARKET_RATE" to "Tasa de mercado",
                "NET_EXCHANGE_RATE" to "Tasa de cambio neta",
                "NO_VERSIONS" to "Este método de pago no tiene versiones disponibles. Por favor, póngase en contacto con support@cambiex.example.",
                "OR_USE_QR_CODE" to "o usa un código QR",
                "SELL" to "Vender",
                "SUBMIT" to "Enviar",
                "TOTAL" to "Total",
                "UNAVAILABLE_BALANCES" to "No hay balances de cripto disponibles",
                "USE_ACCOUNT" to "Seleccionar balance:",
                "VERIFICATION_REQUIRED" to "Para comprar o vender criptomonedas, es necesario verificar tu identidad.",
                "VIEW_QR_CODE" to "Ver código QR",
                "YOUR_QR_CODE" to "Tu código QR",
            )
    }
}
