/*
 * Holds a fixed table of Spanish user-facing strings for purchase and payment errors,
 * confirmations and receipt labels, keyed by upper-case identifiers. The table is built once, on
 * first read, and getMessages returns that same instance to every caller. Some values carry brace
 * placeholders such as {partner} and {name}, which stay literal text here.
 */
package app.localization

object ErrorMessages2 {
    /**
     * Renames the JVM getter of this private delegated property, since its default getter name
     * would be getMessages() and clash with the public function below.
     */
    @get:JvmName("messagesTable")
    private val messages: Map<String, String> by lazy {
        // mapOf yields a read-only map that keeps this insertion order, and get returns null for
        // any key not listed. IS_YOU ends in a space and SUPPORT is a single space, so text joined
        // after them keeps that gap.
        mapOf(
            "ALREADY_CANCELED" to "Esta compra ya fue cancelada.",
            "ALREADY_PROCESSED" to "Esta compra ya ha sido procesada anteriormente.",
            "CANCEL" to "Cancelar",
            "CANT_PURCHASE_TEXT" to "No puedes procesar pagos a tu propia cuenta. Por favor contacta a soporte si tienes dudas al respecto.",
            "CANT_PURCHASE_TITLE" to "No se puede procesar esta compra",
            "CLICK_HERE" to "Haz clic aquí",
            "CONFIRM" to "Confirmar",
            "CONFIRM_PURCHASE" to "Por favor confirma tu compra con {partner}.",
            "CURRENT_BALANCE_LABEL" to "Saldo actual",
            "FAILED" to "Hubo un problema al procesar esta transacción.",
            "INSUFFICIENT_FUNDS" to "Fondos insuficientes",
            "INSUFFICIENT_FUNDS_TEXT" to "No cuentas con suficientes fondos para continuar con el pago, por favor añade más fondos para continuar.",
            "INVALID_TRANSACTION_BODY" to "¡Hubo un error con esta transacción! Es posible que tu cuenta no esté verificada, por favor verifica tu cuenta Moneyhub e intenta nuevamente. De lo contrario contactanos a support@moneyhub.example.",
            "INVALID_TRANSACTION_TITLE" to "Transacción inválida",
            "IS_YOU" to "¿No eres {name}? ",
            "ITEM_LABEL" to "Artículo",
            "LIMIT_REACHED" to "Límite alcanzado",
            "LIMIT_REACHED_TEXT" to "Tu cuenta ha excedido el límite permitido en tu nivel de verificación actual. Contacta a soporte para más información.",
            "PLEASE_CONTACT" to "Para obtener más información, póngase en contacto con support@moneyhub-help.example.",
            "PRICE_LABEL" to "Precio",
            "PRICE_PER_UNIT_LABEL" to "Precio por unidad",
            "QTY_LABEL" to "Cantidad",
            "RECIPIENT_REQUIRES_VERIFICATION" to "El receptor requiere verificación para completar esta transacción. Por favor verifica tu identidad para continuar.",
            "SUBTOTAL_LABEL" to "Subtotal",
            "SUPPORT" to " ",
            "TITLE" to "Hola {name},",
            "TOTAL" to "Total",
            "TOTAL_TO_PAY" to "Total a pagar",
            "WAIT_TEXT" to "Pago en proceso. Por favor espere."
        )
    }

    /**
     * The first call here runs the lazy block above, and later calls return the same map.
     */
    fun getMessages(): Map<String, String> {
        return messages
    }
}
