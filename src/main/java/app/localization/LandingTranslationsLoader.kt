/*
 * Supplies the Spanish texts for the automatic-withdrawal landing screens, their modals,
 * payment-method setup and rate details, which LandingTranslations.translations builds once
 * through lazy and then reuses. Values are plain strings: embedded markup such as <0>…</0> tags
 * and <br> breaks is stored unprocessed, as is the {partnerName} placeholder. Whatever renders a
 * value must interpret the tags and fill the placeholder; braces without a leading $ are not a
 * Kotlin template, so nothing here expands them. Paired keys, such as the ENABLED and DISABLED
 * variants of title, body and button, describe the two states of one screen.
 */
package app.localization

/**
 * As an object of function type `() -> Map<String, String>`, it is handed to lazy directly. Under
 * lazy's default synchronized mode the map is computed at most once, even when several threads
 * read translations at the same time. If the initializer threw, the property would stay
 * uninitialized and the next read would run it again.
 */
internal object LandingTranslationsLoader : () -> Map<String, String> {

    /**
     * Keys are listed alphabetically except the last two toggle keys, and mapOf keeps the written
     * order, so iterating the map follows this list rather than sorted order. In "$25,000" the
     * dollar sign is followed by a digit, which Kotlin does not treat as a template, so the text
     * keeps a literal $25,000; a letter or brace after $ would start a template instead. Each \n
     * escape becomes a real newline after a <br><br>. The LANDING_AUTO_WITHDRAW_DISABLED_BODY
     * value ends with a space that reaches the display. DISABLED and ENABLED begin with a symbol
     * glyph. Some values are a link or an email address rather than prose.
     */
    override fun invoke(): Map<String, String> =
        mapOf(
            "ADD_NEW" to "Agregar nuevo",
            "ADD_NEW_EDIT" to "Agregar otro método de pago",
            "AUTO_WITHDRAWAL_MENU_LABEL" to "Retiros automáticos",
            "BETA_INFO_BOX_BODY" to "Esta nueva función se encuentra actualmente en modo BETA. Esto significa que hay una cantidad limitada de métodos de pago disponibles y todavía estamos trabajando para mejorar su experiencia. Si tiene alguna pregunta o problema, puedes escribir a support@walletly.example. Además si deseas ver otro método de pago, puedes llenar el siguiente formulario para solicitarlo.",
            "BETA_INFO_BOX_CTA" to "Solicitar método de pago adicional",
            "BETA_INFO_BOX_LINK" to "https://forms.walletly.example/to/payment-method-request",
            "BETA_INFO_BOX_TITLE" to "Función BETA",
            "CASHIER_CHAT_INFO_BOX_BODY" to "Es posible que este usuario no esté disponible, pero no te preocupes. Esta es un fondeo rápido, lo que significa que el proceso no depende del usuario.",
            "CASHIER_CHAT_INFO_BOX_TITLE" to "Fondeo rápido",
            "CASHIER_TRANSACTION_INFO_BOX_BODY" to "Gracias a que te encuentras entre los mejores cajeros, completaremos automáticamente esta transacción una vez que confirmes que has enviado los fondos a tu compañero. Debido a que el compañero no tiene acciones requeridas, es probable que no esté disponible para contestar en el chat.",
            "CASHIER_TRANSACTION_INFO_BOX_TITLE" to "La transacción será automáticamente completada después de que se envíen los fondos",
            "CHOOSE_YOUR_CONFIGURATION" to "Elige tu configuración",
            "CHOOSE_YOUR_CONFIGURATION_EDIT" to "Elige entre tus otras configuraciones",
            "DISABLED" to "⦾ Apagado",
            "ENABLED" to "⦿ Activado",
            "LANDING_AUTO_WITHDRAW_DISABLED_BODY" to "Habilita esta función para permitir que Walletly transfiera automáticamente tus fondos a cualquiera de los métodos de pago disponibles. ",
            "LANDING_AUTO_WITHDRAW_DISABLED_BUTTON" to "Habilitar retiros automáticos",
            "LANDING_AUTO_WITHDRAW_DISABLED_TITLE" to "Habilitar retiros automáticos",
            "LANDING_AUTO_WITHDRAW_ENABLED_BODY" to "¡Has habilitado esta función, Walletly retirará automáticamente todos los fondos que recibas de nuestros socios!",
            "LANDING_AUTO_WITHDRAW_ENABLED_BUTTON" to "Desactivar retiros automáticos",
            "LANDING_AUTO_WITHDRAW_ENABLED_TITLE" to "¡Retiros automáticos habilitados!",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BODY" to "Al habilitar los Retiros automáticos, usted acepta que Walletly transfiera fondos automáticamente al método de pago de tu elección. Dependiendo del método, recibirás fondo desde uno de nuestros <0>cajeros verificados</0> o de un proveedor de conexión directa. Todos los fondos recibidos de cualquier pago empresarial se transferirán a su método de pago vinculado al tipo de cambio neto actual, que puede variar. Recibirás una notificación cuando se realice la transferencia.<br><br>\nCualquier transferencia que supere el tamaño máximo de transacción para el método de pago se dividirá en múltiples transacciones. <br><br>\nCualquier transferencia por debajo del tamaño mínimo de transacción solo se transferirá cuando su saldo total supere el mínimo.",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_BUTTON" to "Activar ahora",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LATER_BUTTON" to "Después",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_LINK" to "https://help.walletly.example/en/support/solutions/articles/47001184971-what-are-peer-to-peer-p2p-transactions-",
            "LANDING_AUTO_WITHDRAW_ENABLE_MODAL_TITLE" to "Retiros automáticos",
            "LANDING_BODY" to "Los retiros automáticos son la forma más rápida y sencilla de recibir tus pagos de aplicaciones empresariales, ya que van directamente a tu banco local o cuenta de billetera electrónica. Para habilitar esta función, tu cuenta debe estar verificada y debes vincular el método de pago de tu elección.",
            "LANDING_CONFIGURE_PM_BODY" to "Elija el método de pago donde desea recibir los fondos.",
            "LANDING_CONFIGURE_PM_RECENTS" to "Recientemente usado",
            "LANDING_CONFIGURE_PM_RECOMMENDED" to "Recomendado para ti",
            "LANDING_CONFIGURE_PM_SELECT_MORE" to "Seleccione otro de nuestros métodos de pago soportados",
            "LANDING_CONFIGURE_PM_TITLE" to "Configura tu método de pago",
            "LANDING_EDIT_PM_MODAL_TITLE" to "Editar método de pago vinculado",
            "LANDING_ENHANCED_VERIFIED_BODY" to "¡Ahora estás completamente verificado! Puedes transferir más de $25,000 USDC en volumen por mes.",
            "LANDING_ENHANCED_VERIFIED_TITLE" to "Cuenta con verificación avanzada",
            "LANDING_PM_CONFIGURED_BODY" to "Estos son los detalles de tu método de pago, puedes editarlos en cualquier momento.",
            "LANDING_PM_CONFIGURED_TIMER" to "Tiempo promedio para recibir fondos",
            "LANDING_PM_CONFIGURED_TITLE" to "Método de pago configurado",
            "LANDING_RATE_DETAIL_FOOTER" to "*Cualquier transferencia por debajo del tamaño mínimo de transacción solo se transferirá cuando su saldo total exceda el mínimo.<br><br>\n*Cualquier transferencia que supere el máximo se dividirá en múltiples transacciones.",
            "LANDING_RATE_DETAIL_MAX_TRX" to "Volumen máximo por transacción",
            "LANDING_RATE_DETAIL_MIN_TRX" to "Volumen mínimo por transacción",
            "LANDING_RATE_DETAIL_TITLE" to "Detalle de Tarifa",
            "LANDING_SUBTITLE" to "Recibe fondos de {partnerName} al método de pago de su elección.",
            "LANDING_SUBTITLE_DEFAULT" to "Reciba fondos de pagos al método de pago de su elección.",
            "LANDING_TITLE" to "Retiros automáticos",
            "LANDING_TODAYS_RATE" to "Tasa de cambio neta de hoy",
            "LANDING_UNVERIFIED_BODY" to "Para habilitar los retiros automáticos, debe verificar su cuenta.<br><br>\nAl continuar, das tu consentimiento: He leído, entiendo y acepto <0>Política y publicación de escaneo facial de Onfido</0>, <0>política de privacidad</0> y <0>Términos de servicio</0>.",
            "LANDING_UNVERIFIED_BUTTON" to "Verificar",
            "LANDING_UNVERIFIED_MODAL_TITLE" to "Verificación de identidad",
            "LANDING_UNVERIFIED_TITLE" to "Verifica tu cuenta",
            "LANDING_VERIFIED_BODY" to "¡Ya estás verificado! Si esperas recibir cantidades mayores, requerimos de una verificación avanzada cuando transfieres más de $25,000 USDC en volumen.",
            "LANDING_VERIFIED_TITLE" to "Cuenta verificada",
            "LOADING_INFORMATION_BODY" to "Estamos cargando tu información, no necesitas actualizar tu página.",
            "LOADING_INFORMATION_TITLE" to "Cargando información del método de pago",
            "SELECT_CONFIGURATION" to "Selecciona una configuración",
            "DALLABEX_TOGGLE_LABEL" to "Retiro automático de fondeos directos de Stellar USDC",
            "DALLABEX_TOGGLE_MESSAGE" to "Cuando esté habilitado, los fondos recibidos de fondeos directos de Stellar USDC también se retirarán automáticamente.",
        )
}
