/*
 * Holds a fixed table of Spanish user-interface texts, keyed by upper-case identifiers, that
 * callers read through the single strings property of one object. The table is built once, on the
 * first read, and every later caller then shares it. Nothing here formats text, falls back to
 * another language or reloads entries. Any placeholder left inside a text, such as {days} or the
 * <0>…</0> pair that wraps a link label, stays in the returned string, and whoever reads it has to
 * fill it in.
 */
package app.localization

/**
 * Being a Kotlin object, this is a single instance with no constructor. Its class is initialised
 * on first use, and it has no mutable state beyond the lazy holder below, so callers never create
 * or pass it around.
 */
object LocalizedStrings6 {
    /**
     * The default lazy mode is synchronized, so when several threads read this at once, only one
     * of them runs the initializer and the rest receive the same map. If the initializer throws,
     * the exception reaches the caller and the next read tries again. The inferred type is the
     * read-only Map<String, String>, which exposes no put or remove, so callers can only look
     * entries up.
     */
    val strings by lazy {
        mapOf(
            "ACCESS_ACTIONS"                             to "Acciones",
            "ACCESS_DESCRIPTION"                         to "Solo las personas que agregues a la plataforma Paylane pueden realizar, ver o aprobar pagos. <0>Consulta cada rol</0>",

            "ADMIN_DESCRIPTION"                          to "Invitar o eliminar a otros usuarios, excepto al propietario y otros administradores. Crear pagos individuales. Cargar o aprobar pagos en bloque. Ver toda la información transaccional. Modificar la configuración de acceso y servicio de custodia.",
            "ADMIN_ROLE"                                 to "Administrador",

            "APPROVER_DESCRIPTION"                       to "Aprobar o cancelar pagos masivos ya cargados. Ver toda la información transaccional.",
            "APPROVER_ROLE"                              to "Aprobador",

            "AUDITOR_DESCRIPTION"                        to "Ver toda la información transaccional.",
            "AUDITOR_ROLE"                               to "Auditor",

            "CANCEL_15_DAYS"                             to "15 días",
            "CANCEL_180_DAYS"                            to "180 días",
            "CANCEL_30_DAYS"                             to "30 días",
            "CANCEL_365_DAYS"                            to "365 días",
            "CANCEL_60_DAYS"                             to "60 días",
            "CANCEL_7_DAYS"                              to "7 días",
            "CANCEL_90_DAYS"                             to "90 días",
            "CANCEL_INFO_DESCRIPTION"                    to "Para cambiarlo, seleccione otro periodo en la lista siguiente.",
            "CANCEL_INFO_TITLE"                          to "Actualmente, todos los pagos pendientes serán cancelados despues de {days} dias de creación.",
            "CANCEL_INFO_TITLE_0"                        to "Actualmente, todos los pagos pendientes nunca serán cancelados.",
            "CANCEL_NEVER"                               to "Nunca",
            "CANCEL_PAYMENTS"                            to "CANCELAR TEMPORIZADOR",
            "CANCEL_SELECT_DAYS_PLACEHOLDER"             to "Seleccione un periodo de tiempo",
            "CANCEL_SETTINGS_DESCRIPTION"                to "Si el estado de un pago es «Pendiente», puede configurarlo para que se cancele automáticamente transcurrido un periodo de tiempo. \u2028Los fondos de los pagos cancelados volverán a su saldo de Paylane. De forma predeterminada, este período se establece en 90 días.",

            "CREATE_MEMBER_PASSWORD_TITLE"               to "Únase a la cuenta Paylane Enterprise",

            "CUSTODIAL_SERVICE_API_CONNECTION_FAILURE_HELP"           to "Cómo puedes solucionarlo?",
            "CUSTODIAL_SERVICE_API_CONNECTION_SUCCESSFULLY"           to "Tu servicio de custodia ahora está conectado.",
            "CUSTODIAL_SERVICE_API_RESETED"                           to "La API ha sido reseteada.",
            "CUSTODIAL_SERVICE_DESCRIPTION"                           to "Para depositar y distribuir fondos como empresa, Paylane se conecta con su cuenta en un proveedor de servicios de custodia externo. Con estos proveedores podrá depositar fondos desde su banco y, a continuación, distribuirlos a las billeteras de Paylane desde su panel de Paylane Enterprise.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_DESCRIPTION"           to "Si reestablece su API, deberá reconectar su cuenta con el proveedor de servicios para realizar pagos.",
            "CUSTODIAL_SERVICE_RESET_API_MODAL_TITLE"                 to "Reestablecer API",
            "CUSTODIAL_SERVICE_RESET_BUTTON"                          to "Reestablecer",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_DESCRIPTION"    to "Si reinicia su Paylane Stellar Wallet, deberá volver a conectarse a un proveedor de self-custodial para realizar pagos. Al volver a conectarse con una nueva Paylane Stellar Wallet, se le proporcionará una nueva dirección de billetera",
            "CUSTODIAL_SERVICE_RESET_FIREBLOCKS_MODAL_TITLE"          to "Reestablecer Paylane Stellar Wallet",
            "CUSTODIAL_SERVICE_TITLE_DIVIDER"                         to "Proveedor Custodial Service Provider:",

            "DELETED_MEMBER_SUCCESSFULLY_MESSAGE"        to "El miembro ha sido eliminado exitosamente",
            "DELETED_MEMBER_SUCCESSFULLY_TITLE"          to "Eliminación exitosa",
            "DELETED_MEMBER__SUCCESSFULLY_TITLE"         to "Eliminación exitosa",
            "DOWNLOAD_AUDIT_LOG"                         to "Descargar informe de auditoría de miembros",
            "DOWNLOAD_LOGS"                              to "Descargar registros",

            "EMAIL"                                      to "Correo electrónico",
            "EMAIL_ALREADY_ADDED"                        to "Correo electrónico ya utilizado por un miembro",
            "EMAIL_SAME_DOMAIN"                          to "El correo electrónico debe coincidir con el mismo dominio que el del propietario",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_MESSAGE"    to "Cancelaremos automáticamente cualquier transacción impagada en la fecha que seleccionada.",
            "ENTERPRISE_UPDATED_SUCCESSFULLY_TITLE"      to "Ha configurado la cancelación automática de pagos pendientes",

            "INITIATOR_DESCRIPTION"                      to "Cargar o cancelar pagos masivos. Ver toda la información transaccional.",
            "INITIATOR_ROLE"                             to "Iniciador",
            "INVITE"                                     to "Invitar nuevo miembro",
            "INVITED_MEMBER_SUCCESSFULLY_MESSAGE"        to "El miembro ha sido invitado. Deberán revisar su correo electrónico para completar el registro.",
            "INVITED_MEMBER_SUCCESSFULLY_TITLE"          to "Invitación enviada",
            "INVITE_MEMBER"                              to "Invitar a un nuevo miembro via email",

            "LOGS_TITLE"                                 to "Actividad de miembros",
            "MEMBERS_TITLE"                              to "Roles",
            "MFA_ENABLED_FOR_CREATE_MEMBER"              to "Es necesario tener habilitada la autenticación de dos factores (2FA) para continuar.",

            "PROFILE_USERNAME_MODAL_ALERT"               to "Una vez editado el nombre, no podrás cambiarlo nuevamente.",
            "PROFILE_USERNAME_MODAL_INPUT_LABEL"         to "Ingrese nuevo nombre de usuario",

            "REVIEW_PENDING_PAYOUTS"                     to "Revisar los pagos pendientes",
            "ROLE"                                       to "Seleccionar rol de miembro",
            "ROLES_CTA"                                  to "DE ACUERDO",
            "ROLES_TITLE"                                to "Roles",
            "ROLE_TYPE1"                                 to "Administrador",
            "ROLE_TYPE2"                                 to "Iniciador",
            "ROLE_TYPE3"                                 to "Aprobador",
            "ROLE_TYPE4"                                 to "Auditor",
            "ROLE_TYPE_1_DESCRIPTION"                    to "Invitar o eliminar a otros usuarios, excepto al propietario y otros administradores. Crear pagos individuales. Cargar o aprobar pagos en bloque. Ver toda la información transaccional. Modificar la configuración de acceso y servicio de custodia.",
            "ROLE_TYPE_2_DESCRIPTION"                    to "Cargar o cancelar pagos masivos. Ver toda la información transaccional.",
            "ROLE_TYPE_3_DESCRIPTION"                    to "Aprobar o cancelar pagos masivos ya cargados. Ver toda la información transaccional.",
            "ROLE_TYPE_4_DESCRIPTION"                    to "Ver toda la información transaccional.",

            "SECURITY_MFA_DESCRIPTION"                   to "Debes activar la seguridad 2FA para realizar pagos. Puede requerir la instalación de una aplicación en su smartphone.",
            "SECURITY_MFA_LEVEL_1_DESCRIPTION"           to "Aumente la seguridad de su cuenta activando la autentificación de dos factores (2FA)",
            "SECURITY_MFA_LEVEL_2_DESCRIPTION"           to "Aumente la seguridad de su cuenta activando el 2FA para iniciar sesión",
            "SECURITY_MFA_PASSWORD_DESCRIPTION"          to "Actualice su contraseña periodicamente para asegurar la seguridad de su cuenta",

            "TABS_ACCESS"                                to "ACCESO",
            "TABS_CANCEL_PAYMENTS"                       to "CANCELAR PAGOS",
            "TABS_CUSTODIAL_SERVICE"                     to "CUSTODIAL SERVICE",
        )
    }
}
