/*
 * Builds the Spanish account error messages and address-field labels that the errors property
 * exposes and caches.
 */
package app.localization

internal object WyreErrorStringsLoader : () -> Map<String, String> {

    /**
     * {failedFieldsStr} and {unavailableState} stay literal in the values, because Kotlin expands
     * only $-prefixed templates.
     */
    override fun invoke(): Map<String, String> =
        mapOf(
            "CREATE_ERROR_MESSAGE" to "Por favor intenta de nuevo, si el problema continúa contacta a soporte.",
            "CREATE_ERROR_TITLE" to "Error creando cuenta en Wyre",
            "FIELD_ADDRESS_COUNTRY" to "País",
            "FIELD_ADDRESS_POSTALCODE" to "Código postal",
            "FIELD_ADDRESS_STATE" to "Estado",
            "INVALID_DATA_MESSAGE" to "Validación fallida en los siguientes campos:  {failedFieldsStr}",
            "UNAVAILABLE_STATE" to "Transferencias direct no estan disponibles en {unavailableState}",
            "UPDATE_ERROR_TITLE" to "Error actualizando cuenta en Wyre",
        )
}
