/*
 * Supplies the Spanish texts for the account-update step during login: accepting new terms,
 * confirming a full name as it appears in documents, and a data-migration notice. They are built
 * lazily as one key-to-text map on the first getStrings call.
 */
package app.localization

object UpdateInfoStrings {
    private object UpdateInfoStringsLoader : () -> Map<String, String> {
        /**
         * UPDATE_INFO_TITLE and UPDATE_INFO_TO_CONTINUE hold the same text as separate entries, so
         * changing one leaves the other as it was.
         */
        override fun invoke() = mapOf(
            "ACCEPT" to "Aceptar",
            "DECLINE" to "Continuar sin verificación",
            "LINK" to "Ver los nuevos Términos de Servicio y Política de Privacidad",
            "ONGOING" to "Estamos migrando tus datos restantes. Esto solo debería tomar un momento.",
            "UPDATE_INFO_MESSAGE" to "Por favor completa la siguiente información para seguir con el inicio de sesión.",
            "UPDATE_INFO_TITLE" to "Por favor confirma tu nombre completo como aparece en tu documentación.",
            "UPDATE_INFO_TO_CONTINUE" to "Por favor confirma tu nombre completo como aparece en tu documentación.",
            "UPDATE_MY_INFO" to "Actualizar mi información",
            "WELCOME_HEADER" to "Bienvenido a Pagora",
        )
    }

    /**
     * The loader runs once, and later calls get the cached map.
     */
    private val lazyStrings: Lazy<Map<String, String>> = lazy(UpdateInfoStringsLoader)
    fun getStrings() = lazyStrings.value
}
