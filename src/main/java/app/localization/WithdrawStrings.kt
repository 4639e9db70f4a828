/*
 * Holds the Spanish texts for the withdrawal flow as a key-to-text map. The map is built once, on
 * the first read of translations, by a factory object handed to lazy. Keys names the lookup
 * strings, and both the map and its Kotlin callers use those constants, so the two stay in step.
 * Counted texts come as pairs of entries, a singular key and a plural key, and each holds a
 * {count} token. Callers choose between the pair and replace the token, since the map only stores
 * text; other tokens such as {account_time_remaining} are also left for the reader to fill.
 */
package app.localization

object WithdrawStrings {

    /**
     * lazy's default synchronized mode means the factory runs at most once across threads, and
     * every later read gets the same map. A throw while building leaves the value unset, so the
     * next read retries.
     */
    val translations by lazy(WithdrawStringsFactory)

    /**
     * An object of function type () -> Map serves as lazy's initializer. Calling invoke directly
     * builds a fresh map that is not cached.
     */
    internal object WithdrawStringsFactory : () -> Map<String, String> {
        // mapOf keeps insertion order, and a repeated key's last pair would win; every key here
        // appears once. TWENTY_FOUR_HS_FORM_MESSAGE and ETHEREUM_FORM_MESSAGE hold the same
        // sentence, and USDC_LABEL_STELLAR_ETHEREUM and USDC_NETWORK both give "USDC". Likewise
        // EU_BANK and EU_BANK_FORM_TITLE both give "Banco de Europa", so editing one of a pair
        // leaves its twin unchanged.
        override fun invoke(): Map<String, String> = mapOf(
            Keys.TWENTY_FOUR_HS_FORM_MESSAGE to "Luego de configurar su método de pago, deberá esperar 24 horas hasta que pueda retirar fondos a ese método.",
            Keys.ACCOUNTS_AVAILABLE_SOON to "{count} cuenta disponible en breve",
            Keys.ACCOUNTS_AVAILABLE_SOON_PLURAL to "{count} cuentas disponibles en breve",
            Keys.ACCOUNTS_REGISTERED to "{count} cuenta disponible",
            Keys.ACCOUNTS_REGISTERED_PLURAL to "{count} cuentas disponibles",
            Keys.ACCOUNTS_WITH_TIME_REMAINING to "Cuenta disponible en {account_time_remaining}",
            Keys.ACCOUNT_AVAILABLE_IN to "disponible en {count} hora",
            Keys.ACCOUNT_AVAILABLE_IN_PLURAL to "disponible en {count} horas",
            Keys.ADD_PM_FORM_SUBTITLE to "Configura tu método de pago",
            Keys.AMOUNT_STEP to "Monto",
            Keys.CHECK_INFORMATION_SUBTITLE to "Chequea la información del método de pago antes de confirmar el retiro de los fondos.",
            Keys.CHECK_INFORMATION_TITLE to "Revisa la información",
            Keys.CONFIRM_STEP to "Confirmar",
            Keys.DIRECT_WITHDRAW_COMPLETED_DESCRIPTION to "La transacción fue exitosa",
            Keys.DIRECT_WITHDRAW_COMPLETED_TITLE to "Retiro de fondos completado",
            Keys.DIRECT_WITHDRAW_CREATED_DESCRIPTION to "Estamos procesando su solicitud de retiro",
            Keys.DIRECT_WITHDRAW_CREATED_TITLE to "Retiro de fondos creado...",
            Keys.DIRECT_WITHDRAW_FAILED_DESCRIPTION to "No se ha podido completar la transacción. Por favor, inténtelo de nuevo",
            Keys.DIRECT_WITHDRAW_FAILED_TITLE to "El retiro de fondos ha fallado",
            Keys.ENTERPRISE_WITHDRAW_ADD_NEW_METHOD to "Agregar nuevo método de retiro",
            Keys.ENTER_AMOUNT to "Ingresa el monto",
            Keys.ETHEREUM_FORM_MESSAGE to  "Luego de configurar su método de pago, deberá esperar 24 horas hasta que pueda retirar fondos a ese método.",
            Keys.ETHEREUM_FORM_SUBTITLE to "Configura tu método",
            Keys.ETHEREUM_FORM_TITLE to "Ethereum USDC",
            Keys.EU_BANK to "Banco de Europa",
            Keys.EU_BANK_FORM_SUBTITLE to "Configure su cuenta de banco de Europa",
            Keys.EU_BANK_FORM_TITLE to "Banco de Europa",
            Keys.LABEL_ENTERPRISE_WITHDRAWS to "{count} pago",
            Keys.NETWORK_STEP to "Cuenta",
            Keys.PAYMENT_METHOD_CONFIGURED_24HS_FORM_MESSAGE to "Deberás esperar 24 horas para retirar fondos a la cuenta configurada",
            Keys.PAYMENT_METHOD_CONFIGURED_TITLE to "Su método de pago ha sido configurado",
            Keys.PAYMENT_METHOD_RECENTLY_ADDED to "Cuenta recientemente agregada",
            Keys.SAVED_EU_BANKS to "Bancos de UE Guardados",
            Keys.SAVED_US_BANKS to "Bancos de EE.UU. Guardados",
            Keys.SAVE_WITHDRAW_METHOD to "Guardar método de pago",
            Keys.SELECT_EU_ACCOUNT to "Seleccione la cuenta bancaria receptora de la UE",
            Keys.SELECT_WITHDRAW_METHOD to "Seleccione el método de retiro",
            Keys.STATUS_COMPLETED to "Completada",
            Keys.STATUS_CREATED to "Creado",
            Keys.STATUS_FAILED to "Failed",
            Keys.STELLAR_FORM_TITLE to "Stellar USDC",
            Keys.USDC_LABEL_STELLAR_ETHEREUM to "USDC",
            Keys.USDC_NETWORK to "USDC",
            Keys.US_BANK to "Banco de EE. UU.",
            Keys.US_BANK_ACH to "ACH",
            Keys.US_BANK_FORM_SUBTITLE to "Configure su cuenta de banco",
            Keys.US_BANK_FORM_TITLE to "Banco de Estados Unidos",
            Keys.US_BANK_TRANSACTION_TYPE to "Selecciona el tipo de transacción",
            Keys.US_BANK_WIRE to "Wire",
            Keys.WITHDRAWING_METHOD_DESCRIPTION to "Seleccione su método de retiro preferido",
            Keys.WITHDRAWING_METHOD_STEP to "Método de retiro",
            Keys.WITHDRAW_FUNDS to "Retirar fondos",
            Keys.WITHDRAW_FUNDS_WITHOUT_PROVIDER_CTA to "Ir a Configuración",
            Keys.WITHDRAW_FUNDS_WITHOUT_PROVIDER_DESCRIPTION to "Seleccione un proveedor custodial service en su configuración.",
            Keys.WITHDRAW_FUNDS_WITHOUT_PROVIDER_TITLE to "Retira fondos de tu cuenta",
            Keys.WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_DESCRIPTION to "Seleccione cómo desea retirar fondos",
            Keys.WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_TITLE to "Retirar fondos",
            Keys.WITHDRAW_FUNDS_WITH_PROVIDER_DESCRIPTION to "Retire fondos de su cuenta Circle mediante transferencia bancaria o USDC. Su cuenta Nimbuspay Business está sincronizada con su cuenta Circle. Todos los fondos disponibles en Nimbuspay estarán disponibles en su cuenta Circle.",
            Keys.WITHDRAW_FUNDS_WITH_PROVIDER_INSTRUCTIONS_2 to "Seleccione \"Retirar to your USDC balance\" y complete el pago",
            Keys.WITHDRAW_FUNDS_WITH_PROVIDER_TITLE to "Retirar fondos de pagos",
            Keys.WITHDRAW_TO to "Retirar a",
        )

    }

    /**
     * Most values equal their constant names, but three differ: the 24-hour message and two plural
     * keys. A lookup by literal string must use the value, not the name.
     */
    internal object Keys {
        /**
         * A Kotlin identifier cannot start with a digit, so the constant is spelled TWENTY_FOUR
         * while the key stays "24HS_FORM_MESSAGE".
         */
        const val TWENTY_FOUR_HS_FORM_MESSAGE = "24HS_FORM_MESSAGE"
        const val PAYMENT_METHOD_CONFIGURED_24HS_FORM_MESSAGE =
            "PAYMENT_METHOD_CONFIGURED_24HS_FORM_MESSAGE"
        const val PAYMENT_METHOD_CONFIGURED_TITLE = "PAYMENT_METHOD_CONFIGURED_TITLE"
        const val ADD_PM_FORM_SUBTITLE = "ADD_PM_FORM_SUBTITLE"
        const val US_BANK_FORM_TITLE = "US_BANK_FORM_TITLE"
        const val US_BANK_FORM_SUBTITLE = "US_BANK_FORM_SUBTITLE"
        const val EU_BANK_FORM_TITLE = "EU_BANK_FORM_TITLE"
        const val EU_BANK_FORM_SUBTITLE = "EU_BANK_FORM_SUBTITLE"
        const val US_BANK_TRANSACTION_TYPE = "US_BANK_TRANSACTION_TYPE"
        const val US_BANK_WIRE = "US_BANK_WIRE"
        const val US_BANK_ACH = "US_BANK_ACH"
        const val STELLAR_FORM_TITLE = "STELLAR_FORM_TITLE"
        const val ETHEREUM_FORM_TITLE = "ETHEREUM_FORM_TITLE"
        const val ETHEREUM_FORM_SUBTITLE = "ETHEREUM_FORM_SUBTITLE"
        const val ETHEREUM_FORM_MESSAGE = "ETHEREUM_FORM_MESSAGE"
        const val ACCOUNTS_AVAILABLE_SOON = "ACCOUNTS_AVAILABLE_SOON"
        /**
         * This plural value ends in upper-case _PLURAL, while ACCOUNTS_REGISTERED_PLURAL and
         * ACCOUNT_AVAILABLE_IN_PLURAL end in lower-case _plural. Map keys are case-sensitive, so
         * each pair must be looked up by its own constants.
         */
        const val ACCOUNTS_AVAILABLE_SOON_PLURAL = "ACCOUNTS_AVAILABLE_SOON_PLURAL"
        const val ACCOUNTS_REGISTERED = "ACCOUNTS_REGISTERED"
        /**
         * Paired with ACCOUNTS_REGISTERED: the singular text is "{count} cuenta disponible" and
         * this one "{count} cuentas disponibles". Choosing between them by count is up to the
         * caller.
         */
        const val ACCOUNTS_REGISTERED_PLURAL = "ACCOUNTS_REGISTERED_plural"
        /**
         * Its text has a {count} token but no plural partner, so the wording stays singular
         * whatever number fills it.
         */
        const val LABEL_ENTERPRISE_WITHDRAWS = "LABEL_ENTERPRISE_WITHDRAWS"
        const val DIRECT_WITHDRAW_CREATED_TITLE = "DIRECT_WITHDRAW_CREATED_TITLE"
        const val DIRECT_WITHDRAW_CREATED_DESCRIPTION = "DIRECT_WITHDRAW_CREATED_DESCRIPTION"
        const val DIRECT_WITHDRAW_COMPLETED_TITLE = "DIRECT_WITHDRAW_COMPLETED_TITLE"
        const val DIRECT_WITHDRAW_COMPLETED_DESCRIPTION =
            "DIRECT_WITHDRAW_COMPLETED_DESCRIPTION"
        const val DIRECT_WITHDRAW_FAILED_TITLE = "DIRECT_WITHDRAW_FAILED_TITLE"
        const val DIRECT_WITHDRAW_FAILED_DESCRIPTION = "DIRECT_WITHDRAW_FAILED_DESCRIPTION"
        const val STATUS_COMPLETED = "STATUS_COMPLETED"
        const val STATUS_CREATED = "STATUS_CREATED"
        const val STATUS_FAILED = "STATUS_FAILED"
        const val AMOUNT_STEP = "AMOUNT_STEP"
        const val NETWORK_STEP = "NETWORK_STEP"
        const val CONFIRM_STEP = "CONFIRM_STEP"
        const val PAYMENT_METHOD_RECENTLY_ADDED = "PAYMENT_METHOD_RECENTLY_ADDED"
        const val ENTERPRISE_WITHDRAW_ADD_NEW_METHOD =
            "ENTERPRISE_WITHDRAW_ADD_NEW_METHOD"
        const val ENTER_AMOUNT = "ENTER_AMOUNT"
        const val SAVE_WITHDRAW_METHOD = "SAVE_WITHDRAW_METHOD"
        const val USDC_NETWORK = "USDC_NETWORK"
        const val SELECT_WITHDRAW_METHOD = "SELECT_WITHDRAW_METHOD"
        const val SAVED_US_BANKS = "SAVED_US_BANKS"
        const val SAVED_EU_BANKS = "SAVED_EU_BANKS"
        const val US_BANK = "US_BANK"
        const val EU_BANK = "EU_BANK"
        const val WITHDRAWING_METHOD_DESCRIPTION = "WITHDRAWING_METHOD_DESCRIPTION"
        const val WITHDRAWING_METHOD_STEP = "WITHDRAWING_METHOD_STEP"
        const val WITHDRAW_TO = "WITHDRAW_TO"
        const val USDC_LABEL_STELLAR_ETHEREUM = "USDC_LABEL_STELLAR_ETHEREUM"
        const val WITHDRAW_FUNDS = "WITHDRAW_FUNDS"
        const val CHECK_INFORMATION_TITLE = "CHECK_INFORMATION_TITLE"
        const val CHECK_INFORMATION_SUBTITLE = "CHECK_INFORMATION_SUBTITLE"
        const val SELECT_EU_ACCOUNT = "SELECT_EU_ACCOUNT"
        /**
         * Its text uses the {account_time_remaining} token instead of {count}, so the caller must
         * replace that name.
         */
        const val ACCOUNTS_WITH_TIME_REMAINING = "ACCOUNTS_WITH_TIME_REMAINING"
        const val ACCOUNT_AVAILABLE_IN = "ACCOUNT_AVAILABLE_IN"
        const val ACCOUNT_AVAILABLE_IN_PLURAL = "ACCOUNT_AVAILABLE_IN_plural"
        const val WITHDRAW_FUNDS_WITHOUT_PROVIDER_TITLE =
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_TITLE"
        const val WITHDRAW_FUNDS_WITHOUT_PROVIDER_DESCRIPTION =
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_DESCRIPTION"
        const val WITHDRAW_FUNDS_WITHOUT_PROVIDER_CTA =
            "WITHDRAW_FUNDS_WITHOUT_PROVIDER_CTA"
        const val WITHDRAW_FUNDS_WITH_PROVIDER_TITLE =
            "WITHDRAW_FUNDS_WITH_PROVIDER_TITLE"
        const val WITHDRAW_FUNDS_WITH_PROVIDER_DESCRIPTION =
            "WITHDRAW_FUNDS_WITH_PROVIDER_DESCRIPTION"
        const val WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_TITLE =
            "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_TITLE"
        const val WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_DESCRIPTION =
            "WITHDRAW_FUNDS_WITH_MULTIPLE_PROVIDERS_DESCRIPTION"
        const val WITHDRAW_FUNDS_WITH_PROVIDER_INSTRUCTIONS_2 =
            "WITHDRAW_FUNDS_WITH_PROVIDER_INSTRUCTIONS_2"

    }
}
