/*
 * Supplies the app's default Spanish text table as a function object that maps tag keys to display
 * strings. LocalizedStrings hands the shared instance to Kotlin's lazy, so invoke runs only when
 * getStrings is first read, and the map it returns is cached for every later read. Callers look up
 * text by key. A key that is not in the table yields null from the map's get. Placeholders such as
 * {firstName} are returned as written, and the caller must fill them in.
 */
package app.localization

// Builds the default string table on first access
@Suppress("SpellCheckingInspection")
internal class StringsLoader() : () -> Map<String, String> {
    /**
     * Each call builds a new map. Because of this, the instance should only be reached through the
     * lazy wrapper, so that the table is built once. The default lazy mode is synchronized, so
     * concurrent first reads still run invoke once. If invoke throws, the next read tries again.
     */
    override fun invoke(): Map<String, String> {
        // mapOf with several pairs keeps insertion order. If a key appeared twice, the later pair
        // would replace the earlier one without any error. Different keys may share text:
        // NAVBAR_ADD and NAVBAR_FUND both map to "Agregar", and NAVBAR_PAYMENTS and NAVBAR_PAYOUT
        // both map to "Pagos". Keys are matched exactly, so the "ANDROID." prefix is part of the
        // key. For example, "ANDROID.MAINTENANCE_TITLE" and "MAINTENANCE_TITLE" are separate
        // entries with different text.
        return mapOf(
            "ANDROID.MAINTENANCE_BODY" to "Consulta status.paylane.example para obtener actualizaciones. ¡Gracias por tu paciencia!",
            "ANDROID.MAINTENANCE_BUTTON" to "Ir a la Web",
            "ANDROID.MAINTENANCE_TITLE" to "La aplicación se encuentra actualmente en mantenimiento.",
            "ANDROID.MENU" to "Menú",
            "ANDROID.NOTIFICATIONS" to "Notificaciones",
            "ANDROID.SIDE_MENU_GREETING" to "Hola, {firstName}",
            "AUTO_WITHDRAWAL_MENU_LABEL" to "Retiros automáticos",
            "BALANCE_MAIN_BALANCE" to "Paylane",
            "BALANCE_SETTINGS_LINK_LABEL" to "Configuración de ajustes locales",
            "BALANCE_SHOW_USER_CURRENCY_LABEL" to "Ver en moneda seleccionada",
            "BALANCE_TOTAL_BALANCE_LABEL" to "Balance",
            "BRIDGE_CARD_STATUS" to "Nuevo",
            "BRIDGE_CARD_STATUS_ACTIVE" to "ACTIVA",
            "BRIDGE_CARD_STATUS_ACTIVE_ARG" to "0% Fee",
            "BRIDGE_CARD_STATUS_ARG" to "0% Fee",
            "BRIDGE_CARD_STATUS_KYC" to "Aprobación pendiente",
            "BRIDGE_CARD_STATUS_KYC_REJECTED" to "Verificación rechazada",
            "BRIDGE_CARD_TITLE" to "Cuenta Virtual",
            "FOOTER_PRODUCT_UPDATES" to "Actualizaciones de Producto",
            "MAINTENANCE_BODY" to "Nos encontramos en mantenimiento, por favor vuelve después. Si quieres revisar el estatus de Paylane, visita la página de estatus.",
            "MAINTENANCE_BUTTON" to "Página de estatus",
            "MAINTENANCE_TITLE" to "En mantenimiento",
            "MOBILE_GIVEAWAY_SUCCESS_BODY" to "Ya estás participando en nuestro Sorteo Mensual, ¡gracias!",
            "MOBILE_GIVEAWAY_SUCCESS_BUTTON" to "Comprendido",
            "MOBILE_GIVEAWAY_SUCCESS_TITLE" to "¡Su suscripción se registró con éxito!",
            "MONTH_SELECTOR_PLACEHOLDER" to "Seleccionar mes...",
            "NAVBAR_ACTIVITY" to "Actividad",
            "NAVBAR_ACTIVITY_AND_REPORTS" to "Actividad e informes",
            "NAVBAR_ADD" to "Agregar",
            "NAVBAR_ADD_WITHDRAW" to "Agregar/Retirar",
            "NAVBAR_AIRMXN" to "Transferencias",
            "NAVBAR_TORRERIX_CARD" to "Tarjeta Prepaga",
            "NAVBAR_CRYPTO" to "Cripto",
            "NAVBAR_DEBIT_CARD_XS" to "Tarjeta",
            "NAVBAR_DIRECTORY" to "Tiendas",
            "NAVBAR_FUND" to "Agregar",
            "NAVBAR_GET_PAID" to "Gana Dinero",
            "NAVBAR_GET_PAID_LINK" to "https://www.paylane.example/es/comunidad",
            "NAVBAR_HELP" to "Ayuda",
            "NAVBAR_HOME" to "Inicio",
            "NAVBAR_INVITE" to "Invitar amigos",
            "NAVBAR_LOGOUT" to "Cerrar sesión",
            "NAVBAR_PAYMENTS" to "Pagos",
            "NAVBAR_PAYOUT" to "Pagos",
            "NAVBAR_PAY_LOCAL" to "Pago local",
            "NAVBAR_PEER_TRANSFERS" to "Soy cajero",
            "NAVBAR_PEER_TRANSFERS_XS" to "Cajero",
            "NAVBAR_PREPAID_CARD" to "Tarjeta Prepaga",
            "NAVBAR_REFERRALS_PROGRAM" to "Programa de Referidos",
            "NAVBAR_SEND" to "Enviar",
            "NAVBAR_SEND_REQUEST" to "Enviar/Solicitar",
            "NAVBAR_SETTINGS" to "Ajustes",
            "NAVBAR_TRANSFERS" to "Multi-transf",
            "NAVBAR_TRANSFER_USDC" to "Stablecoins",
            "NAVBAR_VIRTUAL_CARDS" to "Tarjetas virtuales",
            "NAVBAR_WITHDRAW" to "Retirar",
            "NOTIFICATIONS_EMPTY" to "No tienes notificaciones :)",
            "NOTIFICATIONS_ENABLE" to "Habilita las notificaciones push",
            "NOTIFICATIONS_ENABLE_C2A" to "Activar ahora",
            "NOTIFICATIONS_ENABLE_TEXT" to "De esta forma podremos mantenerte al tanto de tus transacciones. Solamente disponible para Chrome y Firefox en dispositivos de escritorio y Android.",
            "NOTIFICATION_MARK_ALL_READ" to "Marcar como leido",
            "NOTIFICATION_NONE" to "No hay nuevas notificaciones :)",
            "NOTIFICATION_PUSH_AVAILABILITY" to "Notificaciones push disponibles para Chrome y Firefox en dispositivos de escritorio y Android.",
            "NOTIFICATION_PUSH_NOTIFICATIONS" to "Notificaciones push",
            "NOTIFICATION_PUSH_SUBSCRIBE_ERR" to "No pudimos suscribirte para recibir notificaciones push, por favor verifica los permisos de tu navegador y vuelve a intentarlo.",
            "NOTIFICATION_VIEW_ACTIVITY" to "Ver actividad",
            "STABLECOINS_MENU_LABEL" to "Stablecoins",
            "USDC_SECTION_ADD_SUBTITLE" to "Directamente a su saldo Stellar USDC sin costo",
            "USDC_SECTION_ADD_TITLE" to "Agregar USDC Stellar",
            "USDC_SECTION_TITLE" to "Realice transacciones con USDC en la red Stellar",
            "USDC_SECTION_TRANSACTION_SELECT" to "Seleccione el tipo de transacción",
            "USDC_SECTION_WITHDRAW_SUBTITLE_P2P" to "Solo P2P disponible",
            "USDC_SECTION_WITHDRAW_TITLE" to "Retirar USDC Stellar",
            "USDC_SECTION_WITHDRAW_TITLE_ETH" to "Retirar Ethereum USDC",
        )
    }

    /**
     * Holds the single shared loader. The class keeps no state, so one object is enough to serve
     * as the lazy initializer.
     */
    companion object {
        /**
         * This is created when the companion is first used, which happens when LocalizedStrings
         * initializes its lazy field. Creating it does not build the table; the table is built
         * only when invoke runs.
         */
        val instance = StringsLoader()
    }
}
