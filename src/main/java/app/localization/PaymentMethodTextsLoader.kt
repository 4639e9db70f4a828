/*
 * Supplies the Spanish-language strings for the payment-method screens as a key-to-text map.
 * PaymentMethodTexts calls this object through its lazy delegate, so the map is built on the first
 * read of texts and then shared. Keys are uppercase identifiers. Values may hold {name}
 * placeholders and numbered <0>…</0> tags, which the caller must fill in or map to elements before
 * showing them.
 */
package app.localization

/**
 * The object implements the function type () -> Map, so it can be called with parentheses. That is
 * what lazy { PaymentMethodTextsLoader() } does instead of naming a method. Because it is
 * internal, only code in the same module can call it directly.
 */
internal object PaymentMethodTextsLoader : () -> Map<String, String> {
    /**
     * Builds a fresh read-only map on every call, so any caller other than the lazy holder gets a
     * new copy each time. mapOf keeps the listed order when iterating, and if a key were listed
     * twice the later pair would win. Looking up an absent key returns null rather than throwing.
     * ADD_NEW_TITLE expects {paymentMethodName} to be replaced. SEARCH_NO_CATEGORIES_FOUND and
     * THIRD_PARTY_CONFIRMATION_NOTICE wrap a span in <0>…</0>, while the _TITLE and _BODY keys
     * hold the notice's two parts without the tag.
     */
    override fun invoke() = 
        mapOf(
            "ACCEPT_BY_DEFAULT" to "Aceptar por defecto",
            "ACCEPT_BY_DEFAULT_OPTION" to "Selecciona esta opción para elegir por defecto este método de pago al aceptar solicitudes.",
            "ADD_NEW_CONFIG_HEADER" to "Agregar nueva configuración",
            "ADD_NEW_HEADER" to "Agregar método de pago",
            "ADD_NEW_TITLE" to "Completa la información para {paymentMethodName}",
            "INDIVIDUAL" to "Individual",
            "MUST_EQUAL_ADDRESS_LINE_1" to "Debe ser la misma que la dirección de su cuenta de Paynova.",
            "MUST_EQUAL_BIRTH_DATE" to "Debe ser la misma que la fecha de nacimiento de su cuenta Paynova.",
            "MUST_EQUAL_CITY" to "Debe ser la misma que la ciudad de tu cuenta Paynova.",
            "MUST_EQUAL_COUNTRY" to "Debe ser el mismo que el país de su cuenta de Paynova.",
            "MUST_EQUAL_EMAIL" to "Debe ser el mismo que el correo electrónico de tu cuenta de Paynova o un correo electrónico secundario autorizado.",
            "MUST_EQUAL_FIRST_NAME" to "Debe ser el mismo que tu nombre en tu cuenta Paynova.",
            "MUST_EQUAL_FULL_ADDRESS" to "Debe ser igual a la dirección de su cuenta Paynova.",
            "MUST_EQUAL_FULL_NAME" to "Debe ser el mismo que su nombre de cuenta en Paynova.",
            "MUST_EQUAL_LAST_NAME" to "Debe ser el mismo que tu apellido en tu cuenta Paynova.",
            "MUST_EQUAL_PHONE_NUMBER" to "Debe ser el mismo número telefónico de su cuenta Paynova.",
            "MUST_EQUAL_PRIMARY_EMAIL" to "Debe ser el mismo que el correo electrónico de tu cuenta Paynova.",
            "MUST_EQUAL_ROLE" to "Debe ser el mismo que el tipo de cuenta de Paynova.",
            "SEARCH_CATEGORY_SELECT_LABEL" to "Selecciona un método de pago",
            "SEARCH_LABEL" to "Buscar",
            "SEARCH_LOAD_MORE" to "Cargar más",
            "SEARCH_NO_CATEGORIES_FOUND" to "El método de pago introducido no está listado en Paynova. Si deseas que el método de pago sea listado en Paynova, <0>por favor llena tu solicitud aquí</0>.",
            "SEARCH_PAYMENT_METHOD_TITLE" to "Explora nuestras categorías o busca por nombre de método de pago, país, o moneda",
            "SEARCH_TEXT_INVALID" to "Por favor usa solo caracteres alfanuméricos",
            "THIRD_PARTY_CONFIRMATION_NOTICE" to "<0>Importante:</0> Usted será responsable de confirmar que el destinatario recibió la transferencia de su cajero.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_BODY" to "Usted será responsable de confirmar que el destinatario recibió la transferencia de su cajero.",
            "THIRD_PARTY_CONFIRMATION_NOTICE_TITLE" to "Importante",
            "THIRD_PARTY_LABEL" to "Cuenta de terceros",
            "THIRD_PARTY_RECIPIENT_REGISTERED_LINK" to "Ir a Envíos",
            "THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE" to "Por favor, envía los fondos usando un Envío dentro de la plataforma.",
            "THIRD_PARTY_RECIPIENT_REGISTERED_TITLE" to "El email del destinatario ya está registrado.",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_BUTTON" to "Entendido",
            "THIRD_PARTY_RECIPIENT_SANCTION_MATCH_MESSAGE" to "No pudimos procesar tu solicitud debido a que la información del destinatario tiene una restricción.",
            "THIRD_PARTY_SAVE_LABEL" to "Guardar esta configuración para futuros retiros",
            "THIRD_PARTY_VERIFICATION_REQUIRED_NOTICE" to "Debes estar verificado para realizar un retiro a terceros.",
        )
}
