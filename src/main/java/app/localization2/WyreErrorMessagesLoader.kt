/*
 * Holds the account create and update error texts, plus address field labels, for the
 * WyreErrorMessages holder, which builds the map lazily once. {failedFieldsStr} and
 * {unavailableState} stay as literal placeholders in the stored text.
 */
package app.localization2

internal object WyreErrorMessagesLoader : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = mapOf(
        "CREATE_ERROR_MESSAGE" to "Por favor tente novamente se o problema persistir, entre em contato com o suporte.",
        "CREATE_ERROR_TITLE" to "Erro ao criar conta Wyre",
        "FIELD_ADDRESS_COUNTRY" to "País",
        "FIELD_ADDRESS_POSTALCODE" to "Código postal",
        "FIELD_ADDRESS_STATE" to "Estado",
        "INVALID_DATA_MESSAGE" to "A validação falhou nos seguintes campos: {failedFieldsStr}",
        "UNAVAILABLE_STATE" to "Transferências diretas não estão disponíveis em {unavailableState}",
        "UPDATE_ERROR_TITLE" to "Erro ao atualizar conta Wyre",
    )
}
