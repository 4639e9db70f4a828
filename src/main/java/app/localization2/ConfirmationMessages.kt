/*
 * Holds the Portuguese texts for a 2FA confirmation prompt as a read-only map keyed by
 * constant-style names, built once on the first read of messages.
 */
package app.localization2

object ConfirmationMessages {
    val messages: Map<String, String> by lazy {
        mapOf(
            "CONFIRMATION_BUTTON_CANCEL" to "Cancelar",
            "CONFIRMATION_BUTTON_SUBMIT" to "Enviar",
            "CONFIRMATION_HEADER" to "Confirme com 2FA",
            "CONFIRMATION_INVALID_CODE" to "Código 2FA inválido.",
            "CONFIRMATION_LABEL_CODE" to "Digite seu código 2FA para continuar.",
        )
    }
}
