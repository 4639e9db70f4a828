/*
 * Holds the Spanish display texts for the AirMXN money flows (adding funds by bank transfer,
 * buying and selling AirUSD, withdrawing to a bank) as one read-only map from fixed identifier
 * keys to text templates. The map is built once, on the first read of airMxnStrings, and every
 * later lookup reuses it. Some values carry named {tokens} or numbered <0></0> markers, and
 * nothing in this object fills or renders them.
 */
package app.localization

/**
 * A Kotlin object is a singleton, so all callers share the one map, and the object keeps no other
 * state.
 */
object AirMxnStrings {
    /**
     * by lazy waits until the first access to build the map. In its default synchronized mode it
     * builds the map at most once, even when several threads read it at the same moment. A get
     * with an unlisted key returns null rather than a fallback text. Keys must match exactly,
     * including the dot in ANDROID.MX_USERS_DISCLOSURE and the double underscore in
     * VERIFICATION_REQUIRED__TEXT.
     */
    val airMxnStrings: Map<String, String> by lazy {
        // If a key appears twice, mapOf keeps the later value and raises no error, so a new entry
        // that repeats an existing key silently replaces the earlier text. Token names such as
        // {amountUSD}, {amountMXN}, {balance}, {maxAmount}, {exceededAmount} and {min} are the
        // contract with whatever code substitutes them. If a token is renamed here and not there,
        // the raw braces show up in the displayed text.
        mapOf(
            "ACTIVITY_LABEL" to "Actividad con AirMXN",
            "ADD_DETAILS_CLABE" to "CLABE: Encontrarás tu CLABE en el correo que recibiste con título \"Usuario mexicano: información recibida y en revisión” enviado desde 2 días laborales después de revisada y aprobada la información del formulario.",
            "ADD_DETAILS_INSTRUCTIONS" to "Para agregar AirMXN, realiza una transferencia a tu CLABE única Paywise desde tu banco.",
            "ADD_DETAILS_LIMIT" to "Por regulaciones locales, tienes un límite mensual de compra de $10,000 AirUSD. Actualmente puedes comprar {amountUSD}, equivalente a {amountMXN}.",
            "ADD_DETAILS_MINIMUM" to "Mínimo: $100 MXN",
            "ADD_DETAILS_NAME" to "Nombre: Paywise México, S.A. de C.V. (Banco STP)",
            "ADD_DETAILS_NOTE" to " ",
            "ADD_DETAILS_TIME" to "Tiempo de procesamiento: 1 día laboral",
            "ADD_DETAILS_TITLE" to "Transfiere MXN a Paywise",
            "ADD_WITHDRAW_DESCRIPTION" to "Transfiere entre tu balance de AirMXN en Paywise y tu banco mexicano.",
            "ADD_WITHDRAW_LABEL" to "Retirar AirMXN",
            "ANDROID.MX_USERS_DISCLOSURE" to "Nuestra aplicación de Android no admite usuarios de México, inicie sesión en Paywise.example.",
            "ANDROID.WE_ARE_SORRY" to "Lo sentimos",
            "BALANCE_LABEL" to "Balance de AirMXN: {balance}",
            "BALANCE_LIMIT_EXCEEDED" to "Usted está limitado a un saldo de {maxAmount}. Con esta transacción, excedería este límite en {exceededAmount}",
            "BUY_COMPLETED_MESSAGE" to "La operación fue completada exitosamente",
            "BUY_COMPLETED_TITLE" to "Compra completada",
            "BUY_CONFIRM_BUTTON" to "Confirmar compra",
            "BUY_SELL_DESCRIPTION" to "Intercambia fondos entre tu balance de AirMXN y tu balance de AirUSD.",
            "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TEXT" to "No hay suficientes fondos disponibles.",
            "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TITLE" to "Fondos insuficientes",
            "BUY_SELL_FORM_LABEL_AMOUNT" to "Cantidad",
            "BUY_SELL_FORM_LABEL_EXCHANGED" to "Cantidad intercambiada",
            "BUY_SELL_LABEL" to "Comprar/Vender AirUSD",
            "MONTHLY_LIMIT_REACHED" to "Has alcanzado el límite mensual de compra de USDC",
            "SELL_COMPLETED_MESSAGE" to "La operación fue completada exitosamente",
            "SELL_COMPLETED_TITLE" to "Venta completada",
            "SELL_CONFIRM_BUTTON" to "Confirmar venta",
            "TAB_ADD" to "Agregar",
            "TAB_BUY" to "Comprar",
            "TAB_SELL" to "Vender",
            "TAB_WITHDRAW" to "Retirar",
            "TYPE_ADD" to "Agregar AirMXN",
            "TYPE_TRADE_IN" to "Vender AirUSD",
            "TYPE_TRADE_OUT" to "Comprar AirUSD",
            "TYPE_WITHDRAW" to "Retirar AirMXN",
            "VERIFICATION_REQUIRED__TEXT" to "Para acceder a este método de pago, es necesario verificar tu identidad.",
            "WITHDRAW_CREATED_MESSAGE" to "La operación fue creada exitosamente",
            "WITHDRAW_CREATED_TITLE" to "Retiro creado",
            "WITHDRAW_ERROR_INSUFFICIENT_BALANCE" to "Balance de AirMXN insuficiente",
            "WITHDRAW_ERROR_INVALID_CLABE" to "CLABE inválida",
            "WITHDRAW_ERROR_INVALID_PERSON_IDENTIFIER" to "RFC/CURP inválido",
            "WITHDRAW_FORM_CONTACT_SUPPORT" to "Para cambiar tu banco, por favor <0>contacta a soporte</0> y adjunta un estado de cuenta que incluya la CLABE y tu nombre asociado a tu cuenta de Paywise.",
            "WITHDRAW_FORM_EXISTING_BANK_INFO" to "Tu configuración de banco mexicano (Tiempo de procesamiento: 1 día laboral):",
            "WITHDRAW_FORM_LABEL_AMOUNT" to "Cantidad",
            "WITHDRAW_FORM_LABEL_CLABE" to "CLABE:",
            "WITHDRAW_FORM_LABEL_FUNDS_RECEIVE" to "Fondos por recibir",
            "WITHDRAW_FORM_LABEL_FUNDS_SEND" to "Fondos a enviar",
            "WITHDRAW_FORM_LABEL_PERSON_IDENTIFIER" to "RFC o CURP:",
            "WITHDRAW_FORM_NEW_BANK_INFO" to "Configura una cuenta de banco mexicana",
            "WITHDRAW_FORM_SUBMIT" to "Confirmar retiro",
            "WITHDRAW_INVALID_AMOUNT_MESSAGE" to "Mínimo: {min}",
            "WITHDRAW_INVALID_AMOUNT_TITLE" to "Ingresa una cantidad dentro de los siguientes valores:",
        )
    }
}
