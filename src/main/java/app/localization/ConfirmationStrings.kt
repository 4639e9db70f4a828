/*
 * Supplies Spanish 2FA confirmation texts as a key-to-text map, built by the private loader on the
 * first getStrings call and reused afterward.
 */
package app.localization

object ConfirmationStrings {
    private object ConfirmationStringsLoader : () -> Map<String, String> {
        override fun invoke() = mapOf(
            "CONFIRMATION_BUTTON_CANCEL" to "Cancelar",
            "CONFIRMATION_BUTTON_SUBMIT" to "Enviar",
            "CONFIRMATION_HEADER" to "Confirmar con 2FA",
            "CONFIRMATION_INVALID_CODE" to "Código 2FA inválido.",
            "CONFIRMATION_LABEL_CODE" to "Ingresa tu código 2FA para continuar.",
        )
    }

    /**
     * The default synchronized lazy runs the loader at most once.
     */
    private val lazyStrings: Lazy<Map<String, String>> = lazy(ConfirmationStringsLoader)
    fun getStrings() = lazyStrings.value
}
