/*
 * Holds one fixed key-to-text table of Portuguese interface strings for the Airner and user-search
 * screens, exposed as a read-only map. Lookups go straight to the map, so an absent key yields
 * null from get or an exception from getValue.
 */
package app.localization2

object AirnerStrings {
    /**
     * The by lazy delegate runs the mapOf block once, on the first read of translations, in its
     * default synchronized mode, so every later read returns that same map instance.
     */
    val translations: Map<String, String> by lazy {
        // Values such as LABEL_ENTERPRISE_USERS keep {count} as literal text; nothing in this
        // object fills it in, so a count of 3 only appears if whoever reads the value replaces the
        // token.
        mapOf(
            "AIRNER_INTELLIGENCE_YOUR_JOBS_TITLE" to "Seus oportunidades",
            "AIRNER_INTELLIGENCE_YOUR_USERS_SUBTITLE" to "Pesquise todos os usu\u00e1rios com quem voc\u00ea fez transa\u00e7\u00f5es usando o Paylane",
            "AIRNER_INTELLIGENCE_YOUR_USERS_TITLE" to "Seus Usu\u00e1rios",
            "AIRNER_PROFILE_TABLE_HEADER_DATE" to "Data",
            "AIRNER_PROFILE_TABLE_HEADER_PAYOUT_AMOUNT_RECEIVED" to "Pagamento",
            "ANNUAL_INCOME" to "Renda Anual",
            "COUNTRIES_WHERE_LIVED" to "Pa\u00edses Em Que Viveu",
            "DEVICE_TYPE" to "Tipo de Dispositivo",
            "EMAIL_OPTION" to "E-mail",
            "GENDER" to "G\u00eanero",
            "LABEL_ENTERPRISE_JOBS" to "{count} oportunidades publicadas",
            "LABEL_ENTERPRISE_USERS" to "{count} usu\u00e1rios",
            "LANGAGUES" to "Idiomas",
            "MARITAL_STATUS" to "Estado Civil",
            "NAME" to "Nome",
            "PARENTAL_STATUS" to "Estatuto Parental",
            "PAYIN" to "Payin",
            "PAYMENT_METHODS_CONFIGURED" to "M\u00e9todos de pagamento configurados",
            "PAYOUT" to "Payout",
            "SEARCH_BAR_PLACEHOLDER" to "Pesquise aqui",
            "SEARCH_BY" to "Pesquisar por",
            "SEARCH_BY_EMAIL" to "Email",
            "SEARCH_BY_TRX_ID" to "Numero de transa\u00e7\u00e3o",
            "TABLE_HEADER_USER_TOOLTIP" to "Os usu\u00e1rios s\u00e3o indicados como verificados por identidade quando sua imagem de perfil mostra uma marca de sele\u00e7\u00e3o dentro de um escudo.",
            "TAB_AIRNER" to "Airner",
            "TRANSACTION_ID" to "ID da transa\u00e7\u00e3o",
            "UNIVERSITY" to "N\u00edvel de Escolaridade Mais Alto",
            "YOUR_JOBS_SEARCH_SEARCH_BAR_PLACEHOLDER" to "Escreba aqui o titulo, descrip\u00e7\u00e3o ou pais",
            "YOUR_USERS_STATUS_ACTIVE" to "Ativo",
            "YOUR_USERS_STATUS_INACTIVE" to "Inativo",
        )
    }
}
