/*
 * Holds the Spanish texts for the filter screens as a key-to-text map. The map is built once, on
 * the first read of translations, by a factory object handed to lazy. Callers look texts up by the
 * string values in Keys, and get returns null for a key with no entry. Texts with a brace token
 * such as {paymentMethod} are stored as they are, so whatever reads them does any filling-in.
 */
package app.localization

object FilterStrings {

    /**
     * lazy runs in its default synchronized mode, so the factory runs at most once even when
     * several threads read first, and every later read returns the same map. If the factory
     * throws, nothing is stored and the next read tries again.
     */
    val translations by lazy(FilterStringsFactory)

    /**
     * Implements the function type () -> Map directly, which is what lazy takes as an initializer,
     * so the object goes in where a lambda would. Calling invoke from elsewhere in the module
     * builds a new map each time instead of returning the cached one.
     */
    internal object FilterStringsFactory : () -> Map<String, String> {
        // mapOf keeps insertion order, and with a repeated key the last pair would win; every key
        // here appears once. ADD_BUTTON_ON_SEARCH, FILTER_BUTTON_ON_SEARCH and
        // SEARCH_BUTTON_ON_SEARCH all give "Buscar dentro de", so a wording change must be made in
        // each entry.
        override fun invoke(): Map<String, String> = mapOf(
            Keys.ACTIVITY_HEADER to "Filtrar actividad ",
            Keys.ADD_BUTTON_ON_SEARCH to "Buscar dentro de",
            Keys.ADD_BUTTON_ON_SELECT to "Agregar",
            Keys.BUTTON_ADD_METHODS to "Agregar método de pago",
            Keys.BUTTON_APPLY to "Aplicar filtros",
            Keys.BUTTON_CONFIGURE_NOW to "Configurar ahora",
            Keys.BUTTON_RESET to "Resetear todo",
            Keys.BUTTON_VERIFY_NOW to "Verificar ahora",
            Keys.CALENDAR_DEFAULT to "dd/mm/yyyy",
            Keys.DEFAULT_OPERATION_TYPE to "Todos los tipos",
            Keys.FILTER_BUTTON_ON_SEARCH to "Buscar dentro de",
            Keys.FILTER_BUTTON_ON_SELECT to "Añadir al filtro",
            Keys.LABEL_AMOUNT_RANGE to "Rango de cantidades",
            Keys.LABEL_CANCELED_OPERATIONS to "Ocultar transacciones canceladas",
            Keys.LABEL_COMPLETED to "Mínimo de transacciones completadas",
            Keys.LABEL_COUNTRY to "País",
            Keys.LABEL_DATE_RANGE to "Rango de fechas",
            Keys.LABEL_LANGUAGE to "Idioma",
            Keys.LABEL_LOCKED to "Bloqueado",
            Keys.LABEL_MAX_AMOUNT to "Cantidad Máxima (USDC)",
            Keys.LABEL_MIN_AMOUNT to "Cantidad Mínima (USDC)",
            Keys.LABEL_OPERATION_TYPE to "Por tipo de transacción",
            Keys.LABEL_PAYMENT_METHOD to "Por método de pago",
            Keys.LABEL_RATING to "Calificación del compañero",
            Keys.LABEL_RATING_ALL to "Todo",
            Keys.LABEL_UNCONFIGURED to "Sin configurar",
            Keys.LABEL_VERIFICATION to "Mostrar cajeros verificados únicamente",
            Keys.LABEL_VERIFICATION_STATUS to "Estado de verificación",
            Keys.NO_PAYMENT_METHODS_SELECTED to "No hay métodos de pago seleccionados.",
            Keys.PEER_HEADER to "Por solicitudes disponibles",
            Keys.SEARCH_BUTTON_ON_SEARCH to "Buscar dentro de",
            Keys.SEARCH_BUTTON_ON_SELECT to "Seleccionar",
            Keys.SELECT_PAYMENT_METHOD to "Selecciona un método de pago",
            Keys.TEXT_LOCKED_UNVERIFIED to "No es posible aceptar esta solicitud. Para aceptar operaciones de método de pago {paymentMethod} debes tener activos permisos habilitantes. Por favor contacta a soporte para más información.",
            Keys.TEXT_LOCKED_VERIFIED to "Para aceptar transacciones con este método de pago debe completar previamente un número de transacciones con él (agregar o retirar) y algunos requisitos. Observe aquí los requisitos y número de transacciones necesarias: nimbuspay.example/accept",
            Keys.TEXT_UNCONFIGURED to "Pre-configura este método de pago en su configuración o al aceptar una solicitud.",
            Keys.TITLE_OPERATION_DETAILS to "Detalles de la transacción",
            Keys.TITLE_PEER_DETAILS to "Detalles de tu compañero"

        )
    }

    /**
     * The map entries use these same constants, so changing a value renames the key in the map and
     * in every Kotlin caller at once. Code that spells a key as a literal string would get null
     * after such a change.
     */
    internal object Keys {
        const val BUTTON_RESET: String = "BUTTON_RESET"
        const val BUTTON_APPLY: String = "BUTTON_APPLY"
        const val ACTIVITY_HEADER: String = "ACTIVITY_HEADER"
        const val PEER_HEADER: String = "PEER_HEADER"
        const val LABEL_PAYMENT_METHOD: String = "LABEL_PAYMENT_METHOD"
        const val SELECT_PAYMENT_METHOD: String = "SELECT_PAYMENT_METHOD"
        const val LABEL_AMOUNT_RANGE: String = "LABEL_AMOUNT_RANGE"
        const val LABEL_COUNTRY: String = "LABEL_COUNTRY"
        const val LABEL_MIN_AMOUNT: String = "LABEL_MIN_AMOUNT"
        const val LABEL_MAX_AMOUNT: String = "LABEL_MAX_AMOUNT"
        const val LABEL_OPERATION_TYPE: String = "LABEL_OPERATION_TYPE"
        const val DEFAULT_OPERATION_TYPE: String = "DEFAULT_OPERATION_TYPE"
        const val LABEL_VERIFICATION_STATUS: String = "LABEL_VERIFICATION_STATUS"
        const val LABEL_UNCONFIGURED: String = "LABEL_UNCONFIGURED"
        const val LABEL_LOCKED: String = "LABEL_LOCKED"
        const val LABEL_VERIFICATION: String = "LABEL_VERIFICATION"
        const val LABEL_RATING: String = "LABEL_RATING"
        const val LABEL_CANCELED_OPERATIONS: String = "LABEL_CANCELED_OPERATIONS"
        const val LABEL_COMPLETED: String = "LABEL_COMPLETED"
        const val LABEL_RATING_ALL: String = "LABEL_RATING_ALL"
        const val LABEL_LANGUAGE: String = "LABEL_LANGUAGE"
        /**
         * Unlike its neighbours, this value is not its own constant name: it contains a dot, so a
         * lookup by literal must use "CALENDAR.DEFAULT". Its text, dd/mm/yyyy, is a day-month-year
         * pattern.
         */
        const val CALENDAR_DEFAULT: String = "CALENDAR.DEFAULT"
        const val LABEL_DATE_RANGE: String = "LABEL_DATE_RANGE"
        const val BUTTON_ADD_METHODS: String = "BUTTON_ADD_METHODS"
        const val BUTTON_CONFIGURE_NOW: String = "BUTTON_CONFIGURE_NOW"
        const val BUTTON_VERIFY_NOW: String = "BUTTON_VERIFY_NOW"
        const val TEXT_UNCONFIGURED: String = "TEXT_UNCONFIGURED"
        const val TEXT_LOCKED_VERIFIED: String = "TEXT_LOCKED_VERIFIED"
        /**
         * Its text carries {paymentMethod}, the only brace token in this map, and the map stores
         * it literally, so the reader must replace it.
         */
        const val TEXT_LOCKED_UNVERIFIED: String = "TEXT_LOCKED_UNVERIFIED"
        const val NO_PAYMENT_METHODS_SELECTED: String = "NO_PAYMENT_METHODS_SELECTED"
        const val TITLE_PEER_DETAILS: String = "TITLE_PEER_DETAILS"
        const val TITLE_OPERATION_DETAILS: String = "TITLE_OPERATION_DETAILS"
        const val ADD_BUTTON_ON_SEARCH: String = "ADD_BUTTON_ON_SEARCH"
        const val ADD_BUTTON_ON_SELECT: String = "ADD_BUTTON_ON_SELECT"
        const val SEARCH_BUTTON_ON_SEARCH: String = "SEARCH_BUTTON_ON_SEARCH"
        const val SEARCH_BUTTON_ON_SELECT: String = "SEARCH_BUTTON_ON_SELECT"
        const val FILTER_BUTTON_ON_SEARCH: String = "FILTER_BUTTON_ON_SEARCH"
        const val FILTER_BUTTON_ON_SELECT: String = "FILTER_BUTTON_ON_SELECT"
    }
}
