/*
 * Builds the Spanish texts for cancellation reasons and for the labels of the cancel dialog, which
 * CancelReasonStrings.reasons exposes. The object is itself a function that takes no arguments, so
 * it can be passed straight to lazy as the initializer. The map is built on the first read of
 * reasons and cached after that. Keys are upper-case codes and values are the display text.
 */
package app.localization

/**
 * Implementing the function type `() -> Map<String, String>` is the whole contract with lazy.
 * Being internal keeps the loader inside its module, so other modules reach the texts only through
 * the cached property.
 */
internal object CancelReasonStringsLoader : () -> Map<String, String> {

    /**
     * mapOf keeps entries in the order listed, and if a key were repeated the last pair would win;
     * here every key occurs once. Several keys share identical text, such as the two cancel titles
     * and the maker and taker not-responding reasons, so code must tell reasons apart by key and
     * never by text. Calling invoke directly builds a new map each time. A missing key yields null
     * from get.
     */
    override fun invoke(): Map<String, String> =
        mapOf(
            "ACCEPTANCE_TAKING_TOO_LONG" to "Mi transacción está tardando en ser aceptada",
            "BAD_EXPERIENCE" to "Tuve una mala experiencia con la plataforma.",
            "CANCELATION_DESCRIPTION" to "Selecciona una opción:",
            "CANCELATION_TITLE" to "¿Quieres cancelar esta solicitud?",
            "CANCELED_BY_KOUNT_COMPLETE" to "Cancelado por un Admin de Walletly debido a actividad sospechosa.",
            "CHARGEBACK_RISK_DECLINED" to "Los fondos se recibieron desde una cuenta que no coincide con la información del método de pago de envío. El recipiente regresará los fondos al enviador.",
            "COMPLETION_TAKING_TOO_LONG" to "Mi transaccción está tardando en ser completada.",
            "DAILY_LIMIT_REACHED_IN_EXTERNAL_SERVICE" to "Límite diario alcanzado.",
            "DOES_NOT_USE_PLATFORM" to "No uso la plataforma.",
            "HAS_ANOTHER_ACCOUNT" to "Ya tengo otra cuenta.",
            "HAVING_PROBLEMS_WITH_EXTERNAL_SERVICE" to "Problemas con mi banco / plataforma electronica.",
            "LABEL_MORE_DETAILS" to "Más detalles",
            "LABEL_REASON" to "Motivo",
            "MADE_TRANSACTION_BY_MISTAKE" to "Hice la transacción por error",
            "MAKER_NOT_RESPONDING" to "Mi contraparte no está respondiendo",
            "NOT_ENOUGH_FUNDS_IN_EXTERNAL_SERVICE" to "Fondos Insuficientes.",
            "NOT_INTERESTED" to "No estoy interesado en el servicio.",
            "OTHER" to "Otro.",
            "PAYMENT_METHOD_MISMATCH" to "El banco no coincide.",
            "PEER_NOT_SENDING_FUNDS" to "Mi cajero está tardando en enviar los fondos.",
            "REQUESTED_WRONG_AMOUNT" to "Me equivoqué al introducir el monto.",
            "REQUESTED_WRONG_PAYMENT_METHOD" to "Me equivoqué al seleccionar el método de transferencia.",
            "REQUEST_CANCELATION_TITLE" to "¿Quieres cancelar esta solicitud?",
            "REQUEST_CREATED_BY_MISTAKE" to "Me equivoqué al crear la transacción.",
            "SENT_WRONG_AMOUNT" to "Envié la cantidad equivocada",
            "TAKER_ACCEPTED_BY_MISTAKE" to "Aceptada por error.",
            "TAKER_NOT_RESPONDING" to "Mi contraparte no está respondiendo",
            "TAKING_TOO_LONG_TO_BE_PAID" to "Mi transacción está tardando demasiado en pagarse.",
            "UNACCEPTABLE_EXCHANGE_RATE" to "La tasa de cambio no es favorable.",
            "USER_CHANGED_COMMERCIAL_CONDITIONS" to "Mi cajero cambió las condiciones comerciales.",
            "USER_DOES_NOT_KNOW_HOW_TO_PROCEED" to "No entiendo qué debo hacer.",
            "USER_DOES_NOT_TRUST_PEER" to "No me da confianza mi cajero/compañero.",
            "USER_EXPERIENCING_CONNECTIVITY_ISSUES" to "Problemas de conexión.",
        )
}
