/*
 * Supplies Spanish text for the payment-received screens as a map built lazily, once, on the first
 * invocation of PayinStrings. It gives each status (created, processing, confirmed, canceled) a
 * title, and every status except canceled also gets a description.
 */
package app.localization

object PayinStrings : () -> Map<String, String> {
    private val strings: Map<String, String> by lazy(PayinLoader)

    override fun invoke(): Map<String, String> = strings
}

private object PayinLoader : (() -> Map<String, String>)
{
    override fun invoke(): Map<String, String> {
        // The confirmed and created descriptions keep {amount} and the <0></0> tags as literal
        // text, since nothing here substitutes a value. TAB_BRIDGE_PAYIN_ACTIVITY and TYPE_PAYIN
        // share the same text but are separate entries.
        return mapOf(
            "CODE" to "Código",
            "FROM_ADDRESS" to "Dirección origen",
            "PAYIN_CANCELED_TITLE" to "PAGO CANCELADO",
            "PAYIN_CONFIRMED_DESCRIPTION" to "Recibiste <0>{amount}</0> con éxito",
            "PAYIN_CONFIRMED_TITLE" to "PAGO RECIBIDO",
            "PAYIN_CREATED_DESCRIPTION" to "Usted solicitó <0>{amount}</0> con éxito",
            "PAYIN_CREATED_TITLE" to "Pago creado",
            "PAYIN_PROCESSING_DESCRIPTION" to "Su pago está siendo procesado",
            "PAYIN_PROCESSING_TITLE" to "PROCESANDO PAGO",
            "SINGLE_PAYIN_CARD_CANCEL" to "Cancelar",
            "SINGLE_PAYIN_CARD_TITLE" to "Monto",
            "SINGLE_PAYIN_NOTE_LABEL" to "Nota",
            "SINGLE_PAYIN_RECIPIENT_LABEL" to "Pago completado por",
            "STATUS_CANCELED" to "Cancelada",
            "STATUS_CONFIRMED" to "Completado",
            "STATUS_CREATED" to "Creado",
            "STATUS_PROCESSING" to "En progreso",
            "TAB_BRIDGE_PAYIN_ACTIVITY" to "PAGOS",
            "TYPE_PAYIN" to "PAGOS",
            "WAIT_TEXT" to "Pago en proceso. Por favor espere."
        )
    }
}
