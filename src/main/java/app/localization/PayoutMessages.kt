/*
 * Supplies Spanish display text for payout status screens and transaction details, keyed by
 * uppercase identifiers. One object holds one map, which is built on first read and then reused
 * for every lookup. Callers read entries by key, so the key set here is what they depend on, and
 * Map.get returns null for a key that is not listed rather than a fallback string.
 */
package app.localization

/**
 * As a Kotlin object there is a single instance per class loader, so every caller shares the same
 * map.
 */
object PayoutMessages {
    /**
     * The default lazy mode is synchronized, so the initializer runs once on first access even if
     * several threads read at the same moment, and later reads return that same map. No map is
     * allocated until something reads this property.
     */
    val messages: Map<String, String> by lazy {
        // mapOf builds a read-only map that keeps insertion order, and if a key were listed twice
        // the later pair would replace the earlier one. Status text comes in _TITLE and
        // _DESCRIPTION pairs that share a prefix, for example PAYOUT_CANCELED_TITLE and
        // PAYOUT_CANCELED_DESCRIPTION. Several keys repeat identical text, such as
        // PAYOUT_PENDING_DESCRIPTION and PAYOUT_BRIDGE_USER_SIGNUP_PENDING_DESCRIPTION, so editing
        // one leaves the other unchanged. PAYOUT_COMPLETED_DESCRIPTION contains the {amount}
        // placeholder wrapped in <0> and </0> markers. Nothing here fills them in, so callers
        // receive the raw template.
        mapOf(
            "MORE_DETAILS_BTN" to "Ver más detalles",
            "PAYOUT_BRIDGE_COMPLETED_DESCRIPTION" to "Su pago se ha completado",
            "PAYOUT_BRIDGE_COMPLETED_TITLE" to "PAGO COMPLETADO",
            "PAYOUT_BRIDGE_CREATED_DESCRIPTION" to "Su pago ha sido creado",
            "PAYOUT_BRIDGE_CREATED_TITLE" to "Pago creado",
            "PAYOUT_BRIDGE_FAILED_DESCRIPTION" to
                "Tu pago está siendo procesado.",
            "PAYOUT_BRIDGE_FAILED_TITLE" to "Pago en curso",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_DESCRIPTION" to
                "Los fondos se han debitado y están pendientes de que el " +
                "destinatario complete la acción. Hasta entonces, este pago puede " +
                "cancelarse.",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_TITLE" to "Pago pendiente",
            "PAYOUT_CANCELED_DESCRIPTION" to
                "Los fondos no se descontaran de su cuenta.",
            "PAYOUT_CANCELED_TITLE" to "Pago cancelado",
            "PAYOUT_CANCEL_REQUESTED_DESCRIPTION" to
                "Tu solicitud de cancelación será realizada manualmente por Monedex. Al " +
                "cancelar, los fondos se devolverán a la cuenta original.",
            "PAYOUT_CANCEL_REQUESTED_TITLE" to "Cancelación de pago solicitada",
            "PAYOUT_CIRCLE_COMPLETED_DESCRIPTION" to "Se está creando tu pago.",
            "PAYOUT_CIRCLE_COMPLETED_TITLE" to "Pago creado",
            "PAYOUT_CIRCLE_CREATED_DESCRIPTION" to "Se está creando tu pago.",
            "PAYOUT_CIRCLE_CREATED_TITLE" to "Pago creado",
            "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_DESCRIPTION" to
                "Esperando a que la destinataria cree una cuenta de Monedex.",
            "PAYOUT_CIRCLE_USER_SIGNUP_PENDING_TITLE" to "Pago pendiente",
            "PAYOUT_COMMITTED_DESCRIPTION" to "Se está creando tu pago.",
            "PAYOUT_COMMITTED_TITLE" to "Pago creado",
            "PAYOUT_COMPLETED_DESCRIPTION" to
                "Has enviado <0>{amount}</0> exitosamente",
            "PAYOUT_COMPLETED_TITLE" to "Pago completado",
            "PAYOUT_CREATED_DESCRIPTION" to "Se está creando tu pago.",
            "PAYOUT_CREATED_TITLE" to "Pago creado",
            "PAYOUT_FAILED_DESCRIPTION" to
                "Comuníquese con su administrador de cuentas de Monedex para " +
                "resolverlo.",
            "PAYOUT_FAILED_TITLE" to "Pago en revisión",
            "PAYOUT_PENDING_DESCRIPTION" to
                "Los fondos se han debitado y están pendientes de que el " +
                "destinatario complete la acción. Hasta entonces, este pago puede " +
                "cancelarse.",
            "PAYOUT_PENDING_TITLE" to "Pago pendiente",
            "PRIMARY_BUTTON" to "Realizar otro pago ",
            "RECIPIENT_MISSING_ID_VERIFICATION" to
                "Esperando que el destinatario verifique su identidad con Monedex " +
                "para completar el pago.",
            "RECIPIENT_PENDING_VERIFICATION" to
                "Esperando que el destinatario verifique su identidad con Monedex " +
                "para completar el pago.",
            "SECONDARY_BUTTON" to "Ir al inicio",
            "SERVICE_PROVIDER_ID" to "ID de la cuenta del proveedor de servicios",
            "SINGLE_PAYIN_CARD_TITLE" to "Monto",
            "SINGLE_PAYIN_NOTE_LABEL" to "Nota",
            "SINGLE_PAYIN_RECIPIENT_LABEL" to "Pago completado por",
            "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Pendiente",
            "STATUS_COMPLETED" to "Completada",
            "STELLAR_ADDRESS" to "Stellar Address",
            "STELLAR_BLOCKCHAIN" to "Stellar Blockchain ID",
            "STELLAR_MEMO" to "Stellar Memo",
            "TRANSACTION_DETAILS" to "Detalles de la transacción",
            "TRANSACTION_ID" to "ID de la transacción",
            "US_USER_ENHANCED_UNVERIFIED_PENDING" to
                "Esperando que el destinatario mejore la verificación de identidad " +
                "con Monedex para completar el pago.",
            "US_USER_UNCONFIGURED_PENDING" to
                "Esperando que el destinatario configure su método de pago para " +
                "completar el pago.",
            "US_USER_UNVERIFIED_PENDING" to
                "Esperando que el destinatario verifique su identidad con Monedex y " +
                "configure su método de pago para completar el pago.",
            "US_USER_VOLUME_LIMIT_PENDING" to
                "Este pago supera los límites de volumen diario o mensual de los " +
                "destinatarios. Esperando a que se restablezcan los límites de " +
                "volumen para completar el pago.",
            "WARNING_GUEST_USER" to
                "El usuario aún no tiene una cuenta de Monedex."
        )
    }
}
