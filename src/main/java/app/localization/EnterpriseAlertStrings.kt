/*
 * Supplies Spanish text for account alerts, confirmation messages, the cookie banner and error
 * notices as a key-to-text map. EnterpriseAlertStrings exposes the map when invoked, and the
 * private loader builds it once on first use through lazy, so every later call returns the same
 * instance.
 */
package app.localization

object EnterpriseAlertStrings : () -> Map<String, String> {
    /**
     * If the loader threw, lazy would keep no value, and the next call would run the loader again.
     */
    private val strings: Map<String, String> by lazy(EnterpriseAlertLoader)

    /**
     * Returns the stored field directly, so each call yields the same map instance rather than a
     * copy.
     */
    override fun invoke(): Map<String, String> = strings
}

/**
 * Private to this file, so only EnterpriseAlertStrings can invoke it.
 */
private object EnterpriseAlertLoader : (() -> Map<String, String>)
{
    override fun invoke(): Map<String, String> {
        // Values such as the corporate documentation alert title wrap part of the text in <0> and
        // </0> tags, and the map keeps these as literal characters without processing any markup.
        // The cookie banner message holds an embedded line break. The link and contact values are
        // plain strings too, so changing them needs only an edit here.
        return mapOf(
            "CORPORATE_DOCUMENTATION_FORM_LINK" to "https://forms.company.example/corporate-documentation",
            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE" to "Miembro eliminado exitosamente",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE" to "Eliminación exitosa",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE" to "Eliminación exitosa",
            "ENTERPRISE_2FA_ALERT_CTA" to "Habilite la autenticación de dos factores ahora",
            "ENTERPRISE_2FA_ALERT_TITLE" to "Necesitará habilitar 2FA para realizar un pago.",
            "ENTERPRISE_API_RESET_ALERT_CTA" to "Configurar la llave API",
            "ENTERPRISE_API_RESET_ALERT_TITLE" to "Por favor, conecta tu cuenta y la API del proveedor de servicos para realizar pagos.",
            "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "Utilizamos solo cookies esenciales para garantizar el funcionamiento adecuado de este sitio web. Estas cookies no se pueden desactivar y son necesarias para acciones como iniciar sesión, completar formularios y prevenir fraudes.\nAl hacer clic en “Aceptar”, aceptas nuestra Política de Privacidad y nuestra Política de Cookies. Haz clic en “Leer más” para más detalles.",
            "ENTERPRISE_COOKIE_BANNER_TITLE" to "Aviso de cookies",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_CTA" to "Enviar documentación",
            "ENTERPRISE_CORPORATE_DOCUMENTATION_ALERT_TITLE" to "<0>Envía la documentación de tu empresa</0>. Una vez enviado, permanece disponible para las comunicaciones de nuestro equipo de Cumplimiento. Tu cuenta no podrá realizar transacciones hasta que sea aprobada.",
            "ENTERPRISE_LIMITED_ACCOUNT_ALERT_TITLE" to "Tu cuenta está limitada a realizar transacciones hasta que se realice una nueva revisión. Póngase en contacto con support@company.example.",
            "ENTERPRISE_NO_FUNDS_ALERT_CTA" to "Agregar",
            "ENTERPRISE_NO_FUNDS_ALERT_DESCRIPTION" to "Agrega fondos a tu cuenta para realizar pagos desde Paylane.",
            "ENTERPRISE_NO_FUNDS_ALERT_TITLE" to "No tienes fondos en tu cuenta",
            "REQUEST_AUDIT_LOG_MESSAGE" to "El informe de actividad del mes seleccionado se ha actualizado y ahora está disponible para descargar en Configuración > Acceso. Por favor actualice la página.",
            "REQUEST_AUDIT_LOG_TITLE" to "Informe de actividad actualizado",
            "REQUEST_STATEMENT_MESSAGE" to "Un correo electrónico con tu estado de cuenta llegará a tu bandeja de entrada en unos minutos.",
            "REQUEST_STATEMENT_TITLE" to "Declaración solicitada",
            "RESET_API_ERROR" to "No pudimos resetear la API. Por favor, intente nuevamente."
        )
    }
}
