/*
 * Holds a fixed table of Spanish user-facing error and alert texts, keyed by string codes, and
 * exposes it as one shared map. A function object nested in the singleton builds the map. The
 * singleton's property passes that object to Kotlin's lazy delegate, so the table is built on the
 * first read of the property and reused after that. Callers look up texts by exact key. Several
 * texts keep brace placeholders such as {name}, {limit} or {amountExceeded}, and nothing here
 * fills them in.
 */
package app.localization

/**
 * Singleton that owns the message table. Loading the object does not build the map; only reading
 * messages does, so code that only touches the nested table object pays no cost for the cached
 * copy.
 */
object ErrorMessages {
    /**
     * The lazy delegate accepts the nested object because that object is itself a function of type
     * () -> Map<String, String>. It uses the default synchronized mode, so if several threads read
     * messages at the same time, invoke runs once and all of them get the same map instance. A
     * lookup with an unknown or differently cased key returns null through Map.get rather than
     * throwing. For example, messages["FORM_REQUIRED"] yields the raw text "{name} es un campo
     * obligatorio", and the caller must replace {name} itself.
     */
    val messages by lazy(ErrorMessageTable)

    /**
     * Implementing the function type lets this object go straight into lazy as its initializer.
     * Calling ErrorMessageTable() directly still works, but it skips the cache in messages and
     * builds a separate new map on each call, so shared code should read messages instead.
     */
    object ErrorMessageTable : () -> Map<String, String> {
        // Builds the table with mapOf, which returns a read-only map whose iteration follows the
        // order of the pairs written below. If the same key were written twice, the later pair
        // would silently replace the earlier one, so a new entry needs a key not already used.
        // Keys must match lookups exactly: some include prefixes with a dot or a colon, and many
        // come in _TITLE and _MESSAGE pairs that a dialog reads together. Different keys may share
        // one text, for example INVALID_MAX_AMOUNT and INVALID_MIN_AMOUNT. In texts that show a
        // literal dollar sign, it is escaped as \$ so Kotlin does not read it as a string
        // template. Long texts joined with + form a single string, and an embedded \n produces a
        // line break in the shown message.
        override fun invoke() = mapOf(
            "ACCEPT_LIMIT_REACHED_MESSAGE" to "Solo es posible aceptar una solicitud cada 15 segundos.",
            "ACCEPT_LIMIT_REACHED_TITLE" to "Límite alcanzado",
            "ACCOUNT_NUMBER_EXISTING_ERROR" to "Está intentando crear un método de pago, pero esta cuenta bancaria ya está registrada.",
            "ANDROID.USERNAME_DOES_NOT_EXIST" to "El nombre de usuario no existe.",
            "BAD_USER_INPUT" to "Entrada inválida",
            "BALANCE_LIMIT_REACHED_ME_MESSAGE" to
                "Estás limitado a un saldo de \$10,000 USD. Con esta y tus transacciones pendientes, excederías este límite por {exceededAmount}.",
            "BALANCE_LIMIT_REACHED_PEER_MESSAGE" to
                "Estos fondos pondrían a este usuario por encima de su límite. Por favor intenta con una cantidad menor o de nuevo más tarde.",
            "BALANCE_LIMIT_REACHED_TITLE" to "Límite alcanzado",
            "BANNED_ADDRESS_LOCATION" to "Por razones de cumplimiento, el país de tu dirección IP tiene prohibido usar Paybridge.",
            "BLOCKED_USER_INTERACTION" to "Actualmente no tienes permiso para interactuar con este usuario.",
            "BLOCKED_USER_INTERACTION_TITLE" to "Usuario bloqueado",
            "BRIDGE_INVALID_PARAMETERS" to "La información que proporcionó no tiene el formato correcto. " +
                "Verifique que la información sea correcta e inténtelo de nuevo.",
            "CANT_CANCEL_TRANSACTION" to "No puedes cancelar esta transacción ya que está finalizada.",
            "CARD_CREATION_FAILED" to "Error al crear la tarjeta virtual. Vuelva a intentarlo o contáctenos en help.paybridge.example.",
            "CHANGED_IP_LOGOUT_MESSAGE" to "Tu sesión fue cerrada porque cambió tu dirección IP.",
            "CHANGED_IP_LOGOUT_TITLE" to "Error de autenticación",
            "CHAT_FAILED_TO_SEND" to "Error al enviar. Toque el mensaje para intentar nuevamente.",
            "CLOUDFRONT_504" to "La solicitud no se pudo completar. Por favor inténtalo más tarde.",
            "DIRECT_SELL_CRYPTO" to "Tuvimos un problema al buscar la información requerida, por favor intente de nuevo más tarde",
            "DISABLED_CRYPTO_DIRECT_SELL_MESSAGE" to "Estamos presentado algunas fallas con los retiros de criptomonedas. Este servicio está en pausa, aunque " +
                "siguen habilitados el resto de nuestros servicios.\nEstamos trabajando para tener una pronta solución y " +
                "reanudar el servicio a la mayor brevedad posible.\nLes agradecemos su comprensión.",
            "DISABLED_CRYPTO_DIRECT_SELL_TITLE" to "Atención",
            "DLOCAL_MAX_DAILY_TRANSACTION_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Has alcanzado tu límite diario de transacciones con este método de pago directo. Espera hasta el día siguiente o utiliza otro método de pago.",
            "DLOCAL_MAX_DAILY_TRANSACTION_LIMIT_REACHED_FOR_USER_TITLE" to "Se alcanzó el límite de transacciones diarias",
            "DLOCAL_MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Has alcanzado tu límite de retiro por día con este método de pago directo. " +
                "Con esta transacción, superarías este límite. Reduce el importe, espere hasta el día " +
                "siguiente o utiliza otro método de pago.",
            "DLOCAL_MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de volumen diario alcanzado",
            "DLOCAL_MAX_MONTHLY_TRANSACTION_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Has alcanzado tu límite de transacciones mensuales con este método de pago directo. Espera hasta el mes siguiente o prueba con otro método de pago.",
            "DLOCAL_MAX_MONTHLY_TRANSACTION_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de transacción mensual alcanzado",
            "DLOCAL_MAX_MONTHLY_VOLUME_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Has alcanzado tu límite de retiro por mes con este método de pago directo. " +
                "Con esta transacción, superarías este límite. Reduce el importe, espere hasta el mes " +
                "siguiente o utiliza otro método de pago.",
            "DLOCAL_MAX_MONTHLY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de volumen mensual alcanzado",
            "DLOCAL_OFF" to "Este servicio no está disponible en este momento. Por favor, inténtelo de nuevo más tarde.",
            "DLOCAL_OFF_TITLE" to "Mantenimiento",
            "DLOCAL_PAYOUT_ERROR" to "No podemos procesar este pago debido a un problema con el proveedor de pagos DLocal. Si crees que se trata de un error, ponte en contacto con nuestro soporte técnico.",
            "DLOCAL_PAYOUT_ERROR_TITLE" to "Algo salió mal",
            "DUPLICATE_FILE_NAME" to "Debe cargar un CSV con un nombre de archivo que no se haya utilizado, " +
                "{fileName} se ha utilizado anteriormente. Por favor actualice a un nuevo nombre y cargue de nuevo.",
            "DUPLICATE_PAYMENT_METHOD_CONFIGURATION" to "Ya cuentas con un método de pago configurado con esta misma información. Por favor selecciona uno de tus métodos de pago previamente configurados.",
            "EMAIL_ALREADY_IN_USE" to "Este correo electrónico ya está siendo utilizado por otro usuario.",
            "EMAIL_NOT_VERIFIED" to "Este correo electrónico aún no ha sido verificado.",
            "EMPTY_BALANCE_BEFORE_DELETING_ACCOUNT_DESCRIPTION" to "Tu balance debe estar en \$0. Por favor, retira tus fondos para poder continuar con esta operación.",
            "EMPTY_BALANCE_BEFORE_DELETING_ACCOUNT_TITLE" to "No pudimos resetear tu Paybridge Stellar Wallet",
            "ERROR" to "Error",
            "ERRORS:NOT_VALID_USERNAME_EMAIL" to "El correo electrónico no debe incluir el símbolo \"+\".",
            "EXPIRED_QUOTE_DATA_ERROR" to "Por favor revisa las tarifas y elige tu opción nuevamente.",
            "EXPIRED_QUOTE_DATA_ERROR_TITLE" to "Las tarifas han cambiado.",
            "FILE_SIZE_EXCEEDED" to "El archivo no puede pesar más de 4MB, por favor intenta con un archivo más pequeño.",
            "FORBIDDEN" to "Esta cuenta está restringida para realizar esta acción. Póngase en contacto con support@paybridge.example para obtener más información.",
            "FORM_MAX_CHARACTERS" to "{name} tiene que tener menos de {max} caracteres",
            "FORM_MIN_CHARACTERS" to "{name} tiene que tener al menos {min} caracteres",
            "FORM_NUMBER" to "{name} no es un número. ",
            "FORM_PATTERN" to "{name} no coincide con la expresión regular {pattern}",
            "FORM_REGEXP_ALPHANUMERIC_1" to "{name} debe tener {length} caracteres, sin espacios",
            "FORM_REGEXP_ALPHANUMERIC_2" to "{name} debe tener entre {min} y {max} caracteres, sin espacios",
            "FORM_REGEXP_NUMBER_1" to "{name} debe tener {length} dígitos, sin espacios",
            "FORM_REGEXP_NUMBER_2" to "{name} debe tener entre {min} y {max} dígitos, sin espacios",
            "FORM_REGEXP_PHONE_NUMBER" to "{name} puede empezar con '+' seguido de números",
            "FORM_REGEX_ADDRESS_BITCOINCASH" to "{name} puede empezar con 'bitcoincash:' seguido de 26 hasta 42 caracteres",
            "FORM_REGEX_ADVCASH_ACCOUNT_NUMBER" to "Por favor ingrese su código de cuenta que con el formato Xxxxxxxxxxxxx",
            "FORM_REGEX_BUSINESS_NAME" to "{name} debe ser un nombre comercial válido con caracteres alfanuméricos",
            "FORM_REGEX_EMAIL" to "{name} debe ser un correo electrónico válido",
            "FORM_REGEX_EMAIL_USERNAME" to "{name} debe ser un correo electrónico o un nombre de usuario válidos",
            "FORM_REGEX_IBAN" to "Debe ser un IBAN válido",
            "FORM_REGEX_ID_VENEZUELA" to "{name} debe empezar con alguna de estas letras: V, E, J, P, G, seguido de hasta 7 dígitos. Por ejemplo: V0000000",
            "FORM_REGEX_IFSC" to "{name} debe empezar con 4 letras seguidas por un cero (0) y 6 caracteres",
            "FORM_REGEX_NAME" to "{name} debe ser un nombre válido únicamente con caracteres alfabéticos",
            "FORM_REGEX_NATIONAL_IDENTIFICATION_NUMBER_COLOMBIA" to "{name} debe tener entre 3 y 20 caracteres alfanuméricos (incluyendo guiones)",
            "FORM_REGEX_PARTNER_ID_NUMBER" to "{name} debe ser un número de identificación válido",
            "FORM_REGEX_PERFECT_MONEY_ACCOUNT" to "{name} debe ser una letra seguida por 7 u 8 dígitos",
            "FORM_REGEX_PHONE" to "{name} debe tener entre {min} y {max} dígitos",
            "FORM_REGEX_PHONE_EXACT_LENGTH" to "El número de teléfono debe tener {number} dígitos",
            "FORM_REGEX_POSTCODE" to "Debe ser un código postal válido",
            "FORM_REGEX_POSTCODE_GBR" to "Debe ser un código postal válido en el Reino Unido",
            "FORM_REGEX_RONIN_WALLET" to "Asegúrate de que tu dirección de Ronin comience con \"ronin:\". Cópiala y pégala desde tu billetera Ronin.",
            "FORM_REGEX_RUT" to "{name} debe tener la estructura XX.XXX.XXX-Z, donde X es un dígito y Z un carácter",
            "FORM_REGEX_SWIFT_BIN_CODE" to "Por favor ingrese un codigo SWIFT/BIC correcto",
            "FORM_REGEX_UPI_ADDRESS" to "El requisito de dirección UPI debe ser de 10 dígitos seguidos de \"@ybl\".",
            "FORM_REGEX_WEBSITE" to "{name} debe ser una página web (sin espacios)",
            "FORM_REQUIRED" to "{name} es un campo obligatorio",
            "HOOK_VALIDATION_FAILED" to "No podemos admitir la información de destino proporcionada.",
            "INSUFFICIENT_PERMISSIONS_ERROR" to "El monto está fuera del rango permitido",
            "INTERNAL_SERVER_ERROR" to "Ocurrió un error. Vuelva a intentarlo.",
            "INTERNAL_VERIFICATION_ERROR" to "Acción fallida. Comunícate con el soporte para obtener más información y ayuda.",
            "INVALID_COUNTRY_FOR_CARD" to "Lo sentimos, esta tarjeta no está permitida en su país.",
            "INVALID_COUNTRY_FOR_CARD_TITLE" to "Inválido",
            "INVALID_DESTINATION_ADDRESS" to "Su método de pago es inválido. Cheque su cartera de destino.",
            "INVALID_DLOCAL_PAYMENT_METHOD" to "La información del método de pago no es válida, por favor actualiza tu información de pago e intenta de nuevo.",
            "INVALID_FILENAME" to "El nombre del archivo contiene caracteres inválidos.",
            "INVALID_FILE_FORMAT_IMAGE" to "El archivo debe ser en formato JPG o PNG.",
            "INVALID_MAX_AMOUNT" to "Monto inválido",
            "INVALID_MIN_AMOUNT" to "Monto inválido",
            "INVALID_NAME_TORRERIX" to "Nombre inválido, verifique que sea correcto y vuelva a intentarlo.",
            "INVALID_RECAPTCHA_ERROR" to "ReCaptcha es inválido.",
            "INVALID_SIGNUP_CODE" to "Código de registro inválido",
            "KOUNT_LOGIN_ERROR" to "No se puede iniciar sesión. Inténtelo nuevamente más tarde o comuníquese con el soporte técnico.",
            "LEDGER_ACCOUNT" to "No se puede cargar la cuenta principal.",
            "LIMITED_ROWS_MESSAGE" to "Está limitado a descargar hasta 100.000 " +
                "transacciones por descarga de CSV, seleccione un intervalo de fechas " +
                "más corto en el filtro de actividad.",
            "LOGIN_REQUIRED" to "Por favor inicia sesión para continuar.",
            "MAX_DAILY_TRANSACTION_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} transacciones por día calendario. Espera hasta el día siguiente para crear otra transacción.",
            "MAX_DAILY_TRANSACTION_LIMIT_REACHED_FOR_USER_TITLE" to "Se alcanzó el límite de transacciones diarias",
            "MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} por día calendario. Con esta transacción, superarías este límite en {amountExceeded}. Reduce tu cantidad o espera hasta el día siguiente.",
            "MAX_DAILY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de volumen diario alcanzado",
            "MAX_MONTHLY_TRANSACTION_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} transacciones por mes calendario. Espera hasta el mes siguiente para crear más transacciones.",
            "MAX_MONTHLY_TRANSACTION_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de transacción mensual alcanzado",
            "MAX_MONTHLY_VOLUME_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} por mes calendario. Con esta transacción, superarías este límite en {amountExceeded}. Reduce tu cantidad o espera hasta el mes siguiente.",
            "MAX_MONTHLY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de volumen mensual alcanzado",
            "MAX_PAYMENT_METHOD_CONFIGURATIONS_REACHED" to "Alcanzaste el limite de configuraciones para este método de pago. Por favor ve a Configuración> Métodos de Pago y actualiza tus métodos de pago previamente configurados.",
            "MAX_REFERRAL_REMINDERS" to "Máximo número de recordatorios alcanzado.",
            "MAX_SECONDARY_EMAILS_REACHED" to "Estás limitado a {max} correos electrónicos adicionales asociados con tu cuenta de Paybridge.",
            "MAX_UNCONFIRMED_ACCEPTED_SELLS_REACHED_MESSAGE" to "Has alcanzado el lí" +
                "mite de retiros en progreso sin confirmar (5). Es necesario completar los retiros en " +
                "progreso para poder continuar aceptando.",
            "MAX_UNCONFIRMED_ACCEPTED_SELLS_REACHED_TITLE" to "Límite alcanzado",
            "MAX_WEEKLY_TRANSACTION_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} transacciones por semana calendario. Espera hasta la semana siguiente para crear más transacciones.",
            "MAX_WEEKLY_TRANSACTION_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de transacción semanal alcanzado",
            "MAX_WEEKLY_VOLUME_LIMIT_REACHED_FOR_USER_MESSAGE" to
                "Estás limitado a enviar, retirar o gastar {limit} por semana calendario. Con esta transacción, superarías este límite en {amountExceeded}. Reduce tu cantidad o espera hasta la semana siguiente.",
            "MAX_WEEKLY_VOLUME_LIMIT_REACHED_FOR_USER_TITLE" to "Límite de volumen semanal alcanzado",
            "MEXICAN_ADDRESS_LOCATION" to "La ubicación de tu dirección IP está en México." +
                " Si eres residente en México, cambia tu país a México.",
            "MEXICAN_USER_CANNOT_RECEIVE_CRYPTO" to "Debido a las regulaciones locales, no es posible recibir criptomonedas en México.",
            "MEXICAN_USER_CANNOT_RECEIVE_CRYPTO_TITLE" to "Atención",
            "MFA_RECOVERY_CODE_EXPIRED" to "El código expiró, intenta volver a enviarlo!",
            "MFA_RECOVERY_CODE_NOT_FOUND" to "Código no encontrado, intenta volver a enviarlo!",
            "MINIMUM_SEND_REQUEST_VOLUME" to "El volumen mínimo es de {value} o su equivalente en la divisa seleccionada",
            "MISSING_USER_ADDRESS" to "Póngase en contacto con support@paybridge.example para actualizar tus datos.",
            "MISSING_USER_ADDRESS_TITLE" to "Necesita actualizar tus datos",
            "MONTHLY_LIMIT_REACHED_ME_MESSAGE_IN" to "Estás limitado a Comprar/Recibir {limit} en total por mes. Con esta transacción y tus transacciones pendientes, excederías este límite por {exceededAmount}.",
            "MONTHLY_LIMIT_REACHED_ME_MESSAGE_OUT" to
                "Estás limitado a Vender/Enviar {limit} en total por mes. Con esta y tus " +
                "transacciones pendientes, excederías este límite por {exceededAmount}.",
            "MONTHLY_LIMIT_REACHED_PEER_MESSAGE" to "Estos fondos pondrían a este destinatario por encima de su límite " +
                "mensual. Por favor intenta con una cantidad menor o de nuevo el próximo mes. Si " +
                "el destinatario aún no ha completado el registro, informe al destinatario que " +
                "inicie sesión y complete el registro para recibir fondos. Si el destinatario aún no " +
                "ha verificado su cuenta, informe al destinatario que inicie sesión y envíe la " +
                "verificación en la configuración.",
            "MONTHLY_LIMIT_REACHED_TITLE" to "Límite alcanzado",
            "DRARERA_MINIMUM_NOT_MET_IOS" to "El monto es inferior al mínimo de \$30 USD",
            "MUST_USE_PRIMARY_EMAIL" to "No se puede utilizar el correo secundario de una cuenta. Por favor utiliza el correo primario.",
            "NON_MEXICAN_ADDRESS_LOCATION" to "La ubicación de tu dirección IP no está en México. " +
                "Si no eres residente mexicano, selecciona tu país de residencia.",
            "NOT_VALID_EMAIL" to "Nombre de usuario del correo electrónico no debe contener \"Paybridge\".",
            "NOT_VALID_USERNAME_EMAIL" to "El correo electrónico no debe contener \"Paybridge\" ni un \"+\".",
            "NO_BALANCE_EXCHANGE" to "No podemos procesar tu transacción en este momento. Por favor intenta más tarde.",
            "NO_OPERATION" to "No se pudo crear la operación ahora. Por favor, inténtalo de nuevo más tarde.",
            "ONFIDO_USER_REGISTRATION_FAILED" to "Tu perfil está incompleto. Por favor comunícate con help.paybridge.example para completar tu perfil ({fields}).",
            "OPERATION_CREATE_ERROR_GRACEFULLY_HANDLED" to "Ocurrió un error al crear la transaci" +
                "ón. Vuelva a intentarlo.",
            "OPERATION_SHOULD_BE_SEND" to "La dirección pertenece a un usuario de Paybridge. " +
                "Por favor vaya a Enviar fondos para completar la transacción.",
            "P2P_EXCHANGE_RATE_CALCULATION_ERROR" to "Hubo un error al calcular la tasa de cambio, por favor espera e intenta nuevamente.",
            "PASSWORD_ALREADY_USED" to "La nueva contraseña no puede coincidir con contraseñas anteriores",
            "PASSWORD_MAX_ATTEMPTS" to "Por favor espera 24 horas para poder cambiar tu contraseña de nuevo.",
            "PASSWORD_PROTECT_DUPLICATION_ERROR" to "Tu nueva contraseña no puede ser la misma que ninguna de tus contraseñas anteriores.",
            "PASSWORD_PROTECT_DUPLICATION_ERROR_TITLE" to "Error al actualizar la contraseña",
            "VALRIDOR_DAILY_MAX_VOLUME_ERROR" to "Estás limitado a agregar de tu cuenta " +
                "de Valridor " +
                "{limit} por día calendario. Con esta transacción, superarías " +
                "este límite en {amountExceeded}. Reduce tu cantidad o " +
                "espera hasta el día siguiente.",
            "VALRIDOR_DAILY_MAX_VOLUME_ERROR_TITLE" to "Límite alcanzado",
            "VALRIDOR_FUNDS_NOT_AVAILABLE" to "Tus fondos en Valridor no están disponibles. Verifique tu cuenta de Valridor o comuníquese con valridor.custhelp.com/app/ask para obtener más información.",
            "VALRIDOR_FUNDS_NOT_AVAILABLE_TITLE" to "Fondos de Valridor no disponibles",
            "VALRIDOR_MONTHLY_MAX_VOLUME_ERROR" to "Estás limitado a agregar de tu cuenta de Valridor {limit} por mes calendario. Con esta transacción, superarías este límite en {amountExceeded}. Reduce tu cantidad o espera hasta el mes siguiente.",
            "VALRIDOR_MONTHLY_MAX_VOLUME_ERROR_TITLE" to "Límite alcanzado",
            "PENDING_EMAIL_VERIFICATION" to "Estás en el proceso de verificar otro correo electrónico.",
            "PHONE_ALREADY_REGISTERED" to "El teléfono ya está registrado por otro usuario",
            "RATE_CHANGE_BODY" to "Por favor revisa las tarifas y elige tu opción nuevamente.",
            "RATE_CHANGE_TITLE" to "Las tarifas han cambiado.",
            "RATE_LIMIT_ERROR_MESSAGE" to "Has alcanzado el limite de acciones por minuto. Por favor espera un momento e intenta de nuevo.",
            "RATE_LIMIT_ERROR_MESSAGE_CHANGE_PASSWORD" to "¡Oops! Parece que has alcanzado el límite de intentos permitidos. No te preocupes, podrás intentarlo de nuevo en 24 horas.",
            "RATE_LIMIT_ERROR_MESSAGE_SEND_PHONE_VERIFICATION" to "Has alcanzado el limite de acciones. Espere y vuelva a intentarlo.",
            "RATE_LIMIT_ERROR_TITLE" to "¡Por favor, espera un minuto!",
            "RATE_LIMIT_ERROR_TITLE_CHANGE_PASSWORD" to "Límite alcanzado",
            "RATE_LIMIT_ERROR_TITLE_SEND_PHONE_VERIFICATION" to "¡Por favor, espera 12 horas!",
            "RECEIVE_SENDS_DISABLED_MESSAGE" to "No tienes permitido interactuar con este usuario.",
            "RECEIVE_SENDS_DISABLED_TITLE" to "Interacción con usuario bloqueada",
            "RECIPIENT_COUNTRY_NOT_SUPPORTED" to "El país registrado del usuario no es soportado actualmente. Póngase en contacto con support@paybridge.example para obtener más información",
            "SELF_REFER" to "No puedes referirte a ti mismo, por favor ingrea un correo electrónico diferente o deja el campo vacío.",
            "SOMETHING_WENT_WRONG" to "Algo salió mal",
            "SOMETHING_WENT_WRONG_REFRESH" to "Algo salió mal, actualice para volver a intentarlo",
            "THIRD_PARTY_BANK_ACCOUNT_ALREADY_REGISTERED" to "Este número de cuenta ya está asociado a un usuario de Paybridge. " +
                "Por favor envía los fondos usando un Envío de Paybridge.",
            "THIRD_PARTY_BLOCKED_DELETED_BANNED" to "Esta cuenta no está activa. No puede seleccionar esta cuenta para que reciba fondos.",
            "UNACCEPTED_REQUESTS_LIMIT_REACHED_MESSAGE" to "Estas limitado a 1 solicitud no aceptada por tipo de" +
                " transacción (Agregar/Retirar), método de pago y monto. Envía una solicitud diferente, " +
                "espera a que se acepte tu solicitud anterior o cancela tu solicitud desde “Actividad\" o en la página de inicio.",
            "UNACCEPTED_REQUESTS_LIMIT_REACHED_TITLE" to "Límite alcanzado",
            "UNEXPECTED_ERROR" to "Ha ocurrido un error inesperado",
            "UNEXPECTED_NETWORK_ERROR" to "Ha ocurrido un error de red inesperado.",
            "UNKNOWN_ACCOUNT_TYPE" to "Tipo de cuenta desconocido: {accountType}",
            "UNSUPPORTED_OPERATION_BODY" to "No pudimos obtener la información para esta operación porque ya no es " +
                "compatible con nuestro sistema. Si tienes alguna pregunta, comunícate con support@paybridge-io.example",
            "UNSUPPORTED_OPERATION_HEADER" to "El tipo de operación ya no está disponible",
            "UPDATE_PAYMENT_METHOD_INFORMATION" to "Hemos hecho modificaciones recientemente a la información requerida para este método de pago. Por favor actualizala para continuar.",
            "USER_CURRENTLY_HAS_OPEN_CRYPTO_OPERATION" to "No puede tener más de una operación crypto abierta.",
            "USER_NOT_ENOUGH_BALANCE" to "No hay suficientes fondos disponibles.",
            "VERIFICATION_REQUIRED_SEND_REQUEST_TEXT" to "Para enviar o solicitar fondos, es necesario verificar tu identidad.",
            "VOLUME_LIMIT_REACHED_GENERIC" to "Límite de volumen máximo alcanzado",
            "WYRE_FUNDS_EMPTY" to "Error al crear la transacción. Por favor intente más tarde. (530021)",
            "WYRE_OFF_MESSAGE" to "Nuestro servicio de cripto no está disponible por el momento. Por favor intente mas tarde.",
            "WYRE_OFF_TITLE" to "Mantenimiento",
            "WYRE_SEND_NO_RECEIVER" to "El recipiente debe tener una cuenta de Paybridge para recibir envios de crypto monedas",
            "YEARLY_LIMIT_REACHED_DEBIT_DIRECT_BUY" to "Los fondeos con tarjeta de débito están limitados a {limit} en volumen por año.",
        )
    }
}
