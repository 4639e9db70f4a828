/*
 * Provides the Spanish texts of the login flow as one read-only key-to-text map, covering form
 * labels, social and enterprise sign-in, 2FA, device verification, and session and lockout errors.
 * A private loader object acts as the initializer function. The lazy holder runs it on the first
 * getStrings call and returns the same map to every later caller. Nothing is formatted here:
 * placeholders and markup embedded in the values pass through untouched to whoever reads the map.
 */
package app.localization

/**
 * As an object declaration, the singleton itself is created on first access. The map is built
 * later still, when getStrings first reads the lazy value.
 */
object LoginStrings {
    /**
     * Implementing the function type () -> Map lets this object be handed directly to lazy as its
     * initializer, with no lambda wrapper.
     */
    private object LoginStringsLoader : () -> Map<String, String> {
        /**
         * mapOf keeps insertion order and, for a repeated key, silently keeps only the last pair,
         * so a new entry that reuses an existing key replaces it. Values carry literal markers
         * left for later processing: brace placeholders such as {count}, {ip} and {time}, HTML
         * like <br> and <strong>, numbered <0>...</0> tags and embedded newlines.
         * INVALID_CREDENTIALS_WITH_COUNTER has a separate _plural key whose text stops after the
         * count. Texts split with + are joined into one constant, so each fragment keeps its
         * trailing space. Some keys share identical text, such as HEADER and TITLE; editing one
         * leaves the other unchanged.
         */
        override fun invoke() = mapOf(
            "TORRERIX_FAQ_LINK" to "https://help.pagora.example/es-LA/support/solutions/articles/47001198077",
            "ANDROID.CHART_EMPTY_DATA_ERROR" to "No hay datos a mostrar.",
            "AUTHORIZE_MOBILE_DEVICE_DESCRIPTION" to "Detectamos un nuevo celular. Para usar tu billetera self-custodial, te pedimos que lo autorices con 2 pasos:<br><br>\n- Verificar tu email<br>\n- Verificar tu número de celular",
            "AUTHORIZE_MOBILE_DEVICE_TITLE" to "Autorizar este celular",
            "AVOID_FRAUD_ALERT_SUBTITLE_LOGIN" to "Asegúrate de estar en el enlace correcto: <strong>app.pagora.example/login</strong> o <strong>app.pagora-alt.example/login</strong>",
            "AVOID_FRAUD_ALERT_SUBTITLE_SIGN_UP" to "Asegúrate de estar en el enlace correcto: <strong>app.pagora.example/sign-up</strong> o <strong>app.pagora-alt.example/sign-up</strong>",
            "AVOID_FRAUD_ALERT_TITLE" to "¡Evita el fraude!",
            "BLOCKED_ACCOUNT" to "Esta cuenta ha sido bloqueada para proteger a nuestra red de usuarios o fue eliminada en caso de que el usuario así lo haya solicitado. Si tiene alguna pregunta al respecto, comuníquese con support@pagora.example.",
            "BUTTON_SUBMIT" to "Iniciar sesión",
            "CONFIRMATION_LABEL_PASSWORD" to "Contraseña",
            "EMAIL_HELPER_TEXT" to "Ingresa el correo asociado con tu cuenta",
            "ENTERPRISE_ACCOUNT_MODAL_CTA" to "Continuar en Pagora Enterprise",
            "ENTERPRISE_ACCOUNT_MODAL_DESCRIPTION" to "Está intentando iniciar sesión en un monedero minorista Pagora utilizando una cuenta Enterprise. Vaya a <0>enterprise.pagora.example</0> para iniciar sesión.",
            "ENTERPRISE_ACCOUNT_MODAL_TITLE" to "Parece que está en la página de inicio de sesión equivocada",
            "EXISTING_SESSION_FOUND" to "Ya existe una sesión activa con este usuario en otro dispositivo.",
            "HEADER" to "Inicia sesión",
            "INVALID_2FA_CODE" to "Código 2FA inválido",
            "INVALID_CREDENTIALS" to "Correo o contraseña incorrecta.",
            "INVALID_CREDENTIALS_WITH_COUNTER" to "Correo o contraseña incorrecta. Tienes {count} intento. Si no recuerdas " +
                    "tu contraseña, te recomendamos reestablecerla usando el botón \"¿Olvidaste tu contraseña?\"",
            "INVALID_CREDENTIALS_WITH_COUNTER_plural" to "Correo o contraseña incorrecta. Tienes {count} intentos.",
            "INVALID_KOUNT_ACCESS_REQUEST" to "Petición inválida, póngase en contacto con support@pagora.example.",
            "INVALID_KOUNT_SESSIONID" to "¡Ups! Tenemos un problema. Puede que tu navegador cuente con una extensión no compatible " +
                    "o insegura. Intenta actualizar o usar un navegador diferente para iniciar sesión.",
            "INVALID_PLATFORM_SOURCE" to "Fuente de login inválida.",
            "KOUNT_ACCESS_DENIED" to "Declinó el accesso a este dispositivo, póngase en contacto con support@pagora.example.",
            "KOUNT_ACCESS_SERVER_ERROR" to "Actualmente no podemos autenticar su inicio de sesión. Por favor intente nuevamente en unos minutos. Pedimos disculpas por este inconveniente.",
            "KOUNT_CHECK_INBOX" to "Un link de verificación ha sido enviado a tu correo electrónico. Por favor revisa tu bandeja de entrada y verifica este dispositivo / dirección IP antes de iniciar sesión.",
            "KOUNT_CODE_NOT_FOUND" to "Código para verificar dispositivo no encontrado, póngase en contacto con support@pagora.example.",
            "KOUNT_IP" to "Dirección IP: {ip}",
            "KOUNT_LINK" to "Un link de verificación ha sido enviado a tu correo electrónico",
            "KOUNT_LOGIN" to "Por favor Inicia sesión.",
            "KOUNT_TRY_LOGIN" to "Por favor intenta iniciar sesión.",
            "KOUNT_UNKNOWN" to "Estás intentando iniciar sesión desde un dispositivo / dirección IP desconocida.",
            "KOUNT_UNKOWN" to "Estás intentando iniciar sesión desde un dispositivo / dirección IP desconocida.",
            "KOUNT_WHITELISTED" to "Verificación de dispositivo exitosa",
            "LABEL_EMAIL" to "Email",
            "LABEL_HINT_EMAIL" to "Escribe el correo electrónico asociado a tu cuenta.",
            "LABEL_ONE_TIME_PASSWORD" to "Código de seguridad",
            "LABEL_PASSWORD" to "Contraseña",
            "LABEL_REMEMBER" to "Recordarme",
            "LABEL_SHARED_DEVICE" to "Desmarcar si el dispositivo no es suyo. ",
            "LABEL_WITH_EMAIL" to "Email",
            "LINK_CREATE_ACCOUNT" to "Regístrate",
            "LINK_FORGOT_PASSWORD" to "¿Olvidaste tu contraseña?",
            "LINK_PROBLEMS_WITH_MFA" to "¿Problemas con el factor de doble autenticación?",
            "LOGIN_ACCOUNT_ERROR_BODY" to "Se produjo un error al iniciar sesión. Asegúrate de que tus credenciales sean correctas y de tener una cuenta vinculada al método seleccionado.",
            "LOGIN_ACCOUNT_ERROR_TITLE" to "No se pudo iniciar sesión",
            "LOGIN_APPLE" to "Iniciar sesión con Apple",
            "LOGIN_ENTERPRISE" to "Inicia sesión con tu cuenta Enterprise",
            "LOGIN_FACEBOOK" to "Iniciar sesión con Facebook",
            "LOGIN_GOOGLE" to "Iniciar sesión con Google",
            "LOGIN_SOCIAL" to "Inicia sesión con tus redes sociales",
            "MAX_LOGIN_ATTEMPTS_REACHED" to "Por razones de seguridad, su cuenta ha sido bloqueada temporalmente. Puedes intentar iniciar sesión nuevamente a las {time}.",
            "MFA_HEADER" to "Ingrese el código de autenticación de dos factores",
            "MFA_UNAVAILABLE_LINK" to "Resetear 2FA",
            "NETWORK_CONNECTION_ERROR" to "Hay un problema con su conexión a internet. Si continúa teniendo problemas para " +
                    "iniciar sesión, consulte nuestras preguntas frecuentes sobre el <0>acceso a Pagora</0>.",
            "NEW_MOBILE_DEVICE_AUTHORIZED" to "Tu nuevo celular ha sido autorizado",
            "NOTIFICATION_SIGNUP_OAUTH_MESSAGE" to "Para ello necesitamos saber un poco más.",
            "NOTIFICATION_SIGNUP_OAUTH_TITLE" to "Parece que quieres registrarte con Facebook / Google",
            "PLACEHOLDER_EMAIL" to "ejemplo@gmail.com",
            "PLACEHOLDER_PASSWORD" to "Escribe tu contraseña",
            "REQUEST_LABEL_EMAIL" to "Correo electrónico",
            "REQUIRED_RECAPTCHA_ERROR" to "ReCaptcha es requerido.",
            "RESET_2FA_LINK" to "No puedo acceder al software 2FA",
            "SELF_CUSTODIAL_WALLET_AUTHORIZED" to "Haz autorizado tu billetera self-custodial",
            "SESSION_TERMINATED" to "Intenta iniciar sesión nuevamente.",
            "SESSION_TERMINATED_TITLE" to "Tu sesión ha terminado",
            "SOCIAL_MEDIA_LOGIN" to "Inicia sesión con tus redes sociales",
            "TEXT_NOT_REGISTERED" to "¿Aún no tienes cuenta?",
            "TITLE" to "Inicia sesión",
            "TITLE_LOGIN" to "Iniciar sesión",
            "UNEXPECTED_ERROR" to "Error inesperado. Por favor vuelve a intentarlo. ",
            "VERIFY_EMAIL_MESSAGE" to "Correo electrónico confirmado",
            "VERIFY_EMAIL_TITLE" to "Genial!",
        )
    }
    /**
     * Passing the loader object as the initializer gives the default synchronized mode: concurrent
     * first callers block until one of them finishes building the map, and no caller ever sees a
     * partly filled map. If the loader threw, the value would stay uninitialized and the next
     * access would retry it.
     */
    private val lazyStrings: Lazy<Map<String, String>> = lazy(LoginStringsLoader)
    /**
     * Each call returns the same cached map reference, and because the type is the read-only Map,
     * callers cannot add or change entries through it. A missing key yields null from the map's
     * get, so lookups must handle absent keys themselves.
     */
    fun getStrings(): Map<String, String> {
        return lazyStrings.value
    }
}
