/*
 * Keeps general Spanish notice texts as one read-only map from identifier keys to text, covering
 * account limits, security prompts, offline and review dialogs, a cookie banner and a balance
 * warning. The map is created on the first read of messages and shared after that.
 */
package app.localization

/**
 * As a singleton object, this holds a single map for the whole process and has no other state.
 */
object MessageStrings {
    /**
     * Lazy initialization means the strings are allocated only when messages is first read, and
     * later reads return the same map instance. Looking up an absent key with get returns null, so
     * a caller that wants a default has to supply it.
     */
    val messages: Map<String, String> by lazy {
        // BIOMETRICS_ATTEMTPS_REMAINING and its _plural twin form a pair. The base text states a
        // fixed count of one and takes no token, while the _plural text carries {attempts}.
        // Choosing between them happens outside this map: a count of 3, for example, would call
        // for the _plural key with {attempts} filled as 3. Values containing \n hold real line
        // breaks, and \n\n leaves a blank line between paragraphs. The <0>…</0> tags mark a span
        // for a renderer to target, and the map stores them as plain characters. Duplicate keys in
        // mapOf silently keep the later value.
        mapOf(
            "ACCOUNT_LIMIT_VIEW_KEY_DESCRIPTION" to "Haz solicitado la visualización de tu llave secreta. Recibirás un email en 24 horas para continuar con el proceso. Hasta entonces, está limitado para realizar retiros, envíos o pagos. Si no solicitaste la visualización de la llave secreta, verifique que solamente tu tengas acceso a tu email y que los dispositivos que usa para acceder a su cuenta de Paywise están en su poder. De no ser así, modifique su contraseña.",
            "ACCOUNT_LIMIT_VIEW_KEY_TITLE" to "Su cuenta está limitada para realizar transacciones",
            "APP_2FA_DESCRIPTION" to "Habilite la autenticación de dos factores (2FA) para iniciar sesión, agregar/retirar o enviar fondos.",
            "APP_2FA_TITLE" to "Aumenta la seguridad de tu cuenta.",
            "APP_BIOMETRICS_BODY" to "Habilite la biometría y mantenga su sesión activa por más tiempo.",
            "APP_BIOMETRICS_CTA" to "Habilitar datos biométricos",
            "APP_BIOMETRICS_TITLE" to "Bloqueo biométrico",
            "BINANCE_ID_HELP_BODY" to "Si no sabes dónde encontrar tus ID de Binance o Pay, puedes hacer clic en el siguiente enlace para obtener ayuda.",
            "BINANCE_ID_HELP_LINK" to "https://help.paywise.example/es-LA/support/solutions/articles/47001250525-binance-pay-campos-requeridos-para-enviar-y-recibir-fondos",
            "BINANCE_ID_HELP_LINK_TEXT" to "¿Cómo encontrar mi ID de Binance y mi ID de pago?",
            "BINANCE_ID_HELP_TITLE" to "¿No encuentras tus IDs?",
            "BIOMETRICS_ATTEMTPS_REMAINING" to "¡Te queda 1 intento!",
            "BIOMETRICS_ATTEMTPS_REMAINING_plural" to "Tienes {attempts} intentos restantes.",
            "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "Utilizamos solo cookies esenciales para garantizar el funcionamiento adecuado de este sitio web. Estas cookies no se pueden desactivar y son necesarias para acciones como iniciar sesión, completar formularios y prevenir fraudes.\nAl hacer clic en “Aceptar”, aceptas nuestra Política de Privacidad y nuestra Política de Cookies. Haz clic en “Leer más” para más detalles.",
            "ENTERPRISE_COOKIE_BANNER_TITLE" to "Aviso de cookies",
            "LIMITED_WITHDRAWAL_ACCOUNT_BODY" to "Tu cuenta está limitada, solo puedes retirar fondos a una cuenta a tu nombre. Para obtener más información, contacta a support@paywise.example",
            "LIMITED_WITHDRAWAL_ACCOUNT_TITLE" to "Cuenta limitada",
            "OFFLINE_CAPTCHA_MESSAGE" to "Estás desconectado. Comprueba tu conexión o vuelve a intentarlo más tarde.",
            "OFFLINE_MESSAGE" to "Compruebe que está en línea y que su firewall no está bloqueando su conexión.",
            "OFFLINE_TITLE" to "Estamos teniendo problemas para conectar",
            "REVIEW_MODAL_BODY" to "Nos encantaría conocer su opinión",
            "REVIEW_MODAL_NOT_ENJOYING_BODY" to "Disculpa por los inconvenientes. Si tiene problemas con la aplicación, comuníquese con el soporte técnico y nos aseguraremos de solucionarlo.\n\nTrabajamos constantemente para mejorar su experiencia.",
            "REVIEW_MODAL_NOT_ENJOYING_BUTTON" to "Contacta a soporte",
            "REVIEW_MODAL_NOT_ENJOYING_MAIL_SUBJECT" to "Ayuda de la aplicación iOS",
            "REVIEW_MODAL_NOT_ENJOYING_TITLE" to "¡Oh, no! :(",
            "REVIEW_MODAL_TITLE" to "¿Disfrutas de la aplicación?",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_CTA" to "Retira fondos ahora",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_DESCRIPTION" to "Hemos actualizado nuestro servicio para que los usuarios de EE.UU. puedan recibir pagos únicamente a un método de pago configurado. Por favor, retire todos los fondos de su cuenta para actualizar a la nueva experiencia.\n\nA partir del 15 de abril de 2025, los usuarios de EE. UU. utilizan Paywise exclusivamente para recibir pagos de nuestros socios de pago de confianza respaldados por nuestro proveedor de servicios externo, <0>Bridge</0>. Para recibir estos pagos, elija entre métodos flexibles que incluyen una cuenta bancaria de EE. UU., una tarjeta virtual, monedas estables o una billetera Paywise de un par fuera de los EE. UU.",
            "US_USER_WITH_BALANCE_WARNING_MESSAGE_TITLE" to "Atención: retire sus fondos",
        )
    }
}
