/*
 * Supplies Spanish labels, titles, table headers and long descriptions for the talent search, user
 * lookup and job lookup screens, keyed by constant names. AirnerIntelligenceStrings is the public
 * entry point: the first call to it runs the private loader through lazy, and every later call
 * returns that same map. The loader object is private to this file, so no other code can build a
 * second copy of the map.
 */
package app.localization

/**
 * Because the object has a function type, callers can pass it wherever a provider of a string map
 * is expected, and invoking it is the only way to read the text.
 */
object AirnerIntelligenceStrings : () -> Map<String, String> {
    /**
     * The default lazy mode is synchronized, so concurrent first calls still run the loader only
     * once.
     */
    private val strings: Map<String, String> by lazy(AirnerIntelligenceLoader)

    override fun invoke(): Map<String, String> = strings
}

/**
 * The declared Map type offers no way to add or replace entries, so callers of the returned map
 * can only read it.
 */
private object AirnerIntelligenceLoader : (() -> Map<String, String>)
{
    override fun invoke(): Map<String, String> {
        // mapOf keeps insertion order, so iterating the result yields keys in the alphabetical
        // order written here, and a repeated key would make the later entry win silently. Values
        // containing {count} are stored as literal text, and the agreement modal content carries a
        // real line break from its \n.
        return mapOf(
            "AGREEMENT_CHECKBOX_LABEL" to "Acepto el acuerdo sobre tratamiento de datos.",
            "AIRNER_INTELLIGENCE_YOUR_JOBS_SUBTITLE" to "Paylane presenta sus trabajos a la red de Airners de Paylane, personas disponibles para realizar tareas en línea. . Esta información procede de su bolsa de trabajo pública. Haga clic en cada oferta de empleo para ver las identidades de los Airners interesados.",
            "AIRNER_INTELLIGENCE_YOUR_JOBS_TITLE" to "Tus oportunidades",
            "AIRNER_INTELLIGENCE_YOUR_USERS_SUBTITLE" to "Busque entre todos los usuarios con los que ha realizado transacciones usando Paylane",
            "AIRNER_INTELLIGENCE_YOUR_USERS_TITLE" to "Tus Usuarios",
            "AIRNER_PROFILE_TABLE_HEADER_DATE" to "Fecha",
            "AIRNER_PROFILE_TABLE_HEADER_PAYOUT_AMOUNT_RECEIVED" to "Monto pagado",
            "ANNUAL_INCOME" to "Renta Anual",
            "COUNTRIES_WHERE_LIVED" to "Países En Los Que Vivió",
            "DEVICE_TYPE" to "Tipo de Dispositivo",
            "EMAIL_OPTION" to "Correo electrónico",
            "FIND_TALENT_DESCRIPTION" to "Encuentre talento en la red Paylane de Airners: personas disponibles para realizar tareas en línea. Use los filtros demografía, credibilidad y experiencia. La información de identidad de los Airners se basa en los atributos del usuario, el historial de transacciones, el trabajo realizado, y es para ayudarle a encontrar talento de confianza en su industria para trabajos específicos que cumplan con sus expectativas.",
            "FIND_TALENT_TITLE" to "Encuentra talento calificado con Airner Intelligence",
            "GENDER" to "Género",
            "LABEL_ENTERPRISE_JOBS" to "{count} oportunidades publicadas",
            "LABEL_ENTERPRISE_USERS" to "{count} usuários",
            "LANGAGUES" to "Idiomas",
            "MARITAL_STATUS" to "Estado Civil",
            "NAME" to "Nombre",
            "PARENTAL_STATUS" to "Estado Parental",
            "PAYIN" to "Payin",
            "PAYMENT_METHODS_CONFIGURED" to "Métodos de pago configurados",
            "PAYOUT" to "Payout",
            "PROCESSING_AGREEMENT_MODAL_CONTENT" to "Para acceder a la información de Airner, necesitamos que lea y acepte nuestro Acuerdo de procesamiento de datos.\nRevisar documento",
            "PROCESSING_AGREEMENT_MODAL_TITLE" to "Acuerdo de procesamiento de datos",
            "SEARCH_BAR_PLACEHOLDER" to "Escriba aquí",
            "SEARCH_BY" to "Buscar por",
            "SEARCH_BY_EMAIL" to "Email",
            "SEARCH_BY_TRX_ID" to "Número de transacción",
            "TABLE_HEADER_USER_TOOLTIP" to "Los usuarios se indican como identificados verificados cuando su imagen de perfil muestra una marca de verificación dentro de un escudo.",
            "TAB_AIRNER" to "Airner",
            "TITLE_SECTION_FIND_TALENT" to "Encuentra talentos",
            "TITLE_SECTION_YOUR_USERS" to "Tus usuarios",
            "TRANSACTION_ID" to "ID de la transacción",
            "UNIVERSITY" to "Nivel Educativo Más Alto",
            "YOUR_JOBS_SEARCH_SEARCH_BAR_PLACEHOLDER" to "Escriba aquí título, descripción o país",
            "YOUR_JOBS_TABLE_HEADER_DESCRIPTION" to "Descripción",
            "YOUR_JOBS_TABLE_HEADER_INTERESTED" to "Usuarios interesados",
            "YOUR_JOBS_TABLE_HEADER_LOCATION" to "Ubicación",
            "YOUR_JOBS_TABLE_HEADER_POSTING" to "Posting",
            "YOUR_JOBS_TABLE_HEADER_TITLE" to "Titulo",
            "YOUR_USERS_STATUS_ACTIVE" to "Activo",
            "YOUR_USERS_STATUS_INACTIVE" to "Inactivo",
            "YOUR_USERS_TITLE" to "Busque entre todos los usuarios con los que ha realizado transacciones a través de Paylane"
        )
    }
}
