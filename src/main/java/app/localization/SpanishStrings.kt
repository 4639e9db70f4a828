/*
 * Holds the Spanish user-facing text as one fixed lookup table from uppercase keys to translated
 * strings. The single object exposes one map, which is built on its first read and reused
 * afterwards, so callers fetch text by key instead of calling a method. Values are stored exactly
 * as written. Numbered tags such as <0>...</0>, several spellings of line-break tags and the
 * {email} placeholder are left untouched, so filling placeholders and turning tags into links or
 * breaks must happen wherever a value is read. Nothing here checks that a key exists or that a
 * value's tags are balanced.
 */
package app.localization

/**
 * As a Kotlin object, it has exactly one instance, created when the class is first used. Its only
 * member is the map below, and nothing reassigns it after creation, so every caller in every
 * thread sees the same table. A change to any string here takes effect everywhere that key is
 * read, and editing a shared value affects each screen that looks it up.
 */
object SpanishStrings {
    /**
     * The lazy delegate runs the block once, on the first read of messages, in its default
     * synchronized mode. Threads racing on that first read still get a single map, and all later
     * reads return that instance without rebuilding it. If the block throws, the error reaches the
     * caller and lazy caches nothing, so the next read tries again. The type is the read-only Map,
     * so messages[key] returns String? and gives null for a key that is absent or misspelled, such
     * as "WELCOME_TITEL"; callers need their own fallback.
     */
    val messages: Map<String, String> by lazy {
        // mapOf keeps the pairs in the order listed, and iteration follows that order; the blank
        // lines and section comments only aid reading. If a key appeared twice, the later pair
        // would silently replace the earlier one, so a new entry needs a key not already used.
        // Several keys hold identical text, such as the different button keys mapped to Continuar
        // or Omitir, and each must be edited separately. Kotlin escapes apply: \n stores a real
        // newline and \" stores a literal quote, while <br/> tags stay plain text. The trailing
        // comma after the last pair is valid syntax.
        mapOf(
            // 2FA
            "2FA_DESCRIPTION" to "Es necesario para que puedas realizar transacciones seguras y solo te lleva 1 minuto",
            "2FA_PRIMARY_BUTTON" to "Habilitar 2FA",
            "2FA_SECONDARY_BUTTON" to "Omitir",
            "2FA_TITLE" to "Para realizar pagos, debes habilitar el factor de doble autenticidad (2FA)",

            // Agreements
            "AGREEMENT" to "He leído y acepto los <0>Términos de servicio y la Política de privacidad</0> de Acmepay",

            // API Connect
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_BUTTON" to "Continuar",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_DESCRIPTION" to "Tus pagos individuales y masivos están a solo unos clics.",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_INPUT_ID_LABEL" to "ID de la cuenta",
            "API_CONNECTION_CIRCLE_SUCCESSFULLY_TITLE" to "Tu cuenta de Circle ha sido conectada",
            "API_CONNECTION_FAILURE_BUTTON" to "Intentar de nuevo",
            "API_CONNECTION_FAILURE_DESCRIPTION" to "Las credenciales de API proporcionadas no están asociadas con una cuenta de Circle. Por favor, compruebe:",
            "API_CONNECTION_FAILURE_INSTRUCTIONS_1" to "Revisa de nuevo la información de tus credenciales.",
            "API_CONNECTION_FAILURE_INSTRUCTIONS_2" to "Asegúrate de haber proporcionado la dirección IPv4 a Circle para que estés en la lista blanca:<br/><br/>- 203.0.113.1<br/>- 203.0.113.2<br/>- 203.0.113.3<br/>- 203.0.113.4",
            "API_CONNECTION_FAILURE_TITLE" to "No pudimos conectar su cuenta del proveedor de servicios",
            "API_CONNECTION_SUCCESSFULLY_BUTTON" to "Continuar",
            "API_CONNECTION_SUCCESSFULLY_DESCRIPTION" to "Tus pagos individuales y masivos están a solo unos clics.",
            "API_CONNECTION_SUCCESSFULLY_INPUT_ID_LABEL" to "ID de la cuenta",
            "API_CONNECTION_SUCCESSFULLY_TITLE" to "Tu cuenta de Circle ha sido conectada",

            // Common
            "BACK" to "Volver",

            // Bridge Create Account
            "BRIDGE_CREATE_ACCOUNT_DESCRIPTION" to "Bridge permite a las empresas depositar y distribuir fondos, ofreciendo métodos de acceso tanto bancarios como de criptomonedas. Las opciones de onramp incluyen depósitos bancarios en EE. UU. y Europa, así como una variedad de stablecoins.<br /><br />El servicio de custodia de Bridge no requiere que las empresas creen claves API ni integraciones directas con Bridge. Toda la gestión está centralizada a través de Acmepay, que actúa como único punto de contacto.<br /><br />Después de la seleccion, su ejecutivo de cuenta estará disponible para brindarle asistencia personalizada.",
            "BRIDGE_CREATE_ACCOUNT_DESCRIPTION_WITH_CTA" to "Deposite y retire fondos entre una cuenta bancaria FBO bajo la custodia de Bridge Ventures, o realice y reciba pagos directamente desde/hacia su cuenta bancaria en USA. Para comenzar, agende una llamada con un onboarding specialist de Acmepay.\n<0>Notifique al ejecutivo de cuenta</0>",

            "CONFIRM_EMAIL_BUTTON" to "Enviar de nuevo",
            "CONFIRM_EMAIL_DESCRIPTION" to "Para empezar, confirma tu correo electrónico haciendo clic en el enlace que se te envió por correo electrónico.<br/><br/>\nEste correo electrónico puede tardar unos minutos en llegar. Si no lo recibes en {email}, ponte en contacto con el servicio de soporte  en help.example.",
            "CONFIRM_EMAIL_NOTIFICATION" to "Tu correo ha sido confirmado",
            "CONFIRM_EMAIL_TITLE" to "Confirma tu correo para continuar",
            "CONNECT_API_BUTTON" to "Conectar",
            "CONNECT_API_DESCRIPTION" to "Sigue las instrucciones para finalizar la configuración de tu cuenta:",
            "CONNECT_API_INPUT_HELP_TEXT" to "Las credenciales serán encriptadas.",
            "CONNECT_API_INPUT_LABEL" to "API Key (incluir prefijo)",
            "CONNECT_API_INSTRUCTIONS_1" to "<0>Inicia sesión</0> con tu cuenta Circle. <br><br>Si no tienes una cuenta Circle, por favor <1>crea una cuenta</1>.",
            "CONNECT_API_INSTRUCTIONS_2" to "Para obtener tus credenciales de la API, contacta a <0>sales@circle.com</0>.",
            "CONNECT_API_INSTRUCTIONS_3" to "Proporcione las siguientes direcciones IPv4 a Circle:<br/><br/>- 203.0.113.1<br/>- 203.0.113.2<br/>- 203.0.113.3<br/>- 203.0.113.4",
            "CONNECT_API_INSTRUCTIONS_4" to "Copia tu llave API y pégala (o colócala) en el recuadro debajo.",
            "CONNECT_API_INSTRUCTIONS_5" to "Da clic en el botón \"Conectar\".",
            "CONNECT_API_INSTRUCTIONS_TITLE" to "Instrucciones",
            "CONNECT_API_TITLE" to "Para empezar, conecta tu cuenta de Circle",
            "CONNECT_CIRCLE_BUTTON" to "Conectar",
            "CONNECT_PROVIDER_DESCRIPTION_CIRCLE" to "Sigue las instrucciones para finalizar la configuración de tu cuenta:",
            "CONNECT_PROVIDER_INSTRUCTIONS_TITLE_CIRCLE" to "Instrucciones",
            "CONNECT_PROVIDER_TITLE_BRIDGE" to "Bridge. Proveedor de servicios de custodia",
            "CONNECT_PROVIDER_TITLE_CIRCLE" to "Para empezar, conecta tu cuenta de Circle",
            "CORPORATE_DOCUMENTATION_1" to "Copia de los documentos legales del registro de tu empresa",
            "CORPORATE_DOCUMENTATION_2" to "Cédula de identificación fiscal",
            "CORPORATE_DOCUMENTATION_3" to "Pasaportes de los propietarios beneficiarios con una participación igual o superior al 10% de la empresa",
            "CORPORATE_DOCUMENTATION_DESCRIPTION" to "Para completar tu cuenta Empresarial, te solicitamos que proporciones la siguiente documentación sobre tu empresa.<br/><br/>Una vez enviada, mantente  disponible para las comunicaciones que se generen de parte de nuestro equipo de Cumplimiento. No podrás realizar transacciones con tu cuenta hasta que sea aprobada.",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_CTA" to "Ir al Dashboard",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_DESCRIPTION" to "La revisión podría tomar entre 2 y 3 días hábiles. Si no recibes novedades, por favor envía u correo a <0>support@company.example</0>",
            "CORPORATE_DOCUMENTATION_IN_REVIEW_TITLE" to "La documentación de tu empresa está en revisión",
            "CORPORATE_DOCUMENTATION_PRIMARY_BUTTON" to "Enviar",
            "CORPORATE_DOCUMENTATION_SECONDARY_BUTTON" to "Omitir",
            "CORPORATE_DOCUMENTATION_TITLE" to "Envía la documentación de tu empresa",
            "CREATE_AN_ACCOUNT_BACK_BUTTON" to "Volver",
            "CREATE_AN_ACCOUNT_DESCRIPTION" to "Regístrate con tu correo empresarial",
            "EMAIL_SENT_MESSAGE" to "Por favor revisa tu bandeja de entrada.",
            "EMAIL_SENT_TITLE" to "El correo de confirmación ha sido enviado.",
            "HOME_DESCRIPTION" to "Comienza a usar Acmepay para realizar pagos en todo el mundo.",
            "HOME_TITLE" to "Ahorre tiempo enviando pagos masivos desde un solo archivo",
            "SKIP_FOR_NOW" to "Omitir",

            // Stepper
            "STEPPER_1" to "Aceptar Términos y Condiciones",
            "STEPPER_2" to "Enviar documentación",
            "STEPPER_3" to "Revisión de la documentación",

            // Welcome
            "WELCOME_BRIDGE_DESCRIPTION" to "Deposite y retire fondos con el custodio autorizado de EE. UU. Bridge Ventures.",
            "WELCOME_BUTTON" to "Continuar",
            "WELCOME_CIRCLE_DESCRIPTION" to "La forma más rápida, segura y eficaz de enviar, gastar e intercambiar dinero en todo el mundo.",
            "WELCOME_DESCRIPTION" to "Para mover y distribuir fondos como empresa, Acmepay se conecta con su cuenta a través de un proveedor de servicios de custodia externo. Con estos proveedores podrá mover fondos desde su banco y después, dentro de su panel de Acmepay Enterprise, distribuir esos fondos a  Acmepay.<br><br>\nPor favor, seleccione uno de la siguiente lista de proveedores:",
            "WELCOME_INSTRUCTIONS" to "Por favor, siga las instrucciones para crear su cuenta Enterprise.",
            "WELCOME_INSTRUCTIONS_STEP_1" to "Lea y acepte los <0>Términos de Acmepay Inc.</0>",
            "WELCOME_INSTRUCTIONS_STEP_1_AGREEMENT" to "He leído y acepto los Términos de uso para empresas de Acmepay Inc.",
            "WELCOME_INSTRUCTIONS_STEP_2" to "Lea y acepte las condiciones de servicio de la solución de custodia de Acmepay y del proveedor autorizado Bridge Venture.",
            "WELCOME_INSTRUCTIONS_STEP_2_AGREEMENT" to "He leído y acepto las condiciones de servicio de <0>Bridge Venture, la solución de custodia de Acmepay y el proveedor autorizado.</0>",
            "WELCOME_INSTRUCTIONS_STEP_2_CTA" to "Abra los Términos para aceptarlos",
            "WELCOME_TITLE" to "Bienvenido a Acmepay",
        )
    }
}
