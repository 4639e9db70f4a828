/*
 * Supplies the Spanish text table as a function object whose invoke builds a fresh read-only map
 * from uppercase message keys to Spanish strings on every call. The shared companion instance is
 * what SpanishTranslations2 hands to lazy as its initializer. On that path the map is built once,
 * on the first getTranslations call, and the same map is returned on every later call. Nothing
 * here holds mutable state, so calling invoke directly just costs a new map each time. Lookups on
 * the result are plain Map.get calls, which yield null for any key not listed.
 */
package app.localization

/**
 * Implementing the function type () -> Map<String, String> lets an instance be passed anywhere a
 * no-argument lambda returning the map is accepted, such as the initializer parameter of lazy.
 * Calling it can be written as instance() or instance.invoke(). The class has no constructor
 * parameters or fields, so every instance produces equal maps.
 */
class TranslationsFactory : () -> Map<String, String> {

    /**
     * Holds one shared instance, so callers need not allocate a factory just to pass it as an
     * initializer. SpanishTranslations2 reads this reference when it sets up its lazy delegate,
     * while the map itself is only built later, when the delegate first calls invoke.
     */
    companion object {
        val instance = TranslationsFactory()
    }

    /**
     * Builds the table from scratch on each call and keeps no cache of its own; caching lives in
     * the lazy delegate that receives this object. Because lazy's default mode is synchronized,
     * concurrent first reads through SpanishTranslations2 still run this method only once. After
     * that, every caller of getTranslations receives the same map object rather than a copy.
     */
    override fun invoke(): Map<String, String> {
        // mapOf keeps the pairs' insertion order for iteration, and a key written twice would let
        // the later pair replace the earlier one, so each key must appear once. Different keys may
        // share a value: STATUS_PENDING and STATUS_BRIDGE_USER_SIGNUP_PENDING both map to
        // Pendiente. Keys are listed in ASCII order with underscore sorting after letters, so
        // USDT_NETWORK_TITLE precedes US_BANK. Values are returned verbatim, for example REJECT
        // yields Rechazar, and tokens such as {fileName} and markup such as <strong> or <0>…</0>
        // stay as literal text for whatever renders them.
        return mapOf(
            "ACH_DESCRIPTION" to "Transferencias electrónicas de bajo costo",
            "ADD_FUNDS" to "Agregar",
            "BANK_ACCOUNT_NUMBER" to "Número de cuenta",
            "BANK_ADDRESS" to "Dirección del banco",
            "BANK_BENEFICIARY_ADDRESS" to "Dirección del beneficiario del banco",
            "BANK_BENEFICIARY_NAME" to "Nombre del Beneficiario",
            "BANK_DETAILS_COPY_INFO" to "Copiar información",
            "BANK_INFORMATION_DETAILS" to "Esta información será necesaria para completar un depósito. ",
            "BANK_NAME" to "Nombre del banco",
            "BANK_NETWORK_DESCRIPTION" to "Utilice el siguiente conjunto de información para completar su depósito.",
            "BANK_NETWORK_FOOTER" to "Una vez que complete su pago, los fondos se acreditarán dentro de los 3 días hábiles. Si experimenta algún retraso, comuníquese con support@finora.example",
            "BANK_RAIL_DETAILS" to "DETALLES WIRE",
            "BANK_ROUTING_CODE" to "Código de enrutamiento",
            "BANK_TRANSFER" to "Banco",
            "BENEFICIARY_ADDRESS" to "Dirección del Beneficiario",
            "BENEFICIARY_NAME" to "Nombre del Beneficiario",
            "BULK_PAYOUT_COMPLETED_NOTIFICATION_DESCRIPTION" to "Por favor ingresa a la sección Actividad para conocer los detalles",
            "BULK_PAYOUT_COMPLETED_NOTIFICATION_TITLE" to "El proceso de pago del archivo {fileName} ha sido completado",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_DESCRIPTION" to "Primero agregue fondos e inténtelo nuevamente.",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_DETAILS" to "<strong>Detalles:<br/>- Balance general: {availableBalance}<br/>- Bulk payout total: {payoutsTotalAmount}</strong>",
            "BULK_PAYOUT_ENOUGH_MONEY_MODAL_TITLE" to "No tienes fondos suficientes para realizar el pago",
            "BULK_PAYOUT_IN_PROGRESS_NOTIFICATION_DESCRIPTION" to "Cuando el proceso finalice, podrás ver los detalles de cada pago realizado en la sección Actividad.",
            "BULK_PAYOUT_IN_PROGRESS_NOTIFICATION_TITLE" to "Los pagos están siendo procesados",
            "BULK_PAYOUT_PENDING_NOTIFICATION_DESCRIPTION" to "Debes aprobar el archivo para comenzar el proceso de pago.",
            "BULK_PAYOUT_PENDING_NOTIFICATION_TITLE" to "El archivo [file name] está pendiente de aprobación",
            "BULK_PAYOUT_REJECTED_NOTIFICATION" to "El pago ha sido rechazado",
            "BULK_PAYOUT_REJECT_MODAL_DESCRIPTION" to "Esta acción es irreversible",
            "BULK_PAYOUT_REJECT_MODAL_TITLE" to "¿Rechazar pago masivo?",
            "BULK_PAYOUT_REVIEW_MODAL_DESCRIPTION" to "Por favor, revise y confirme los detalles del pago ",
            "BULK_PAYOUT_REVIEW_MODAL_DOWNLOAD_FILE" to "Descargar archivo CSV",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_AMOUNT" to "Monto total",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_ORDERS" to "Órdenes a pagar",
            "BULK_PAYOUT_REVIEW_MODAL_PAYMENT_DETAILS_TITLE" to "Detalles del pago",
            "BULK_PAYOUT_REVIEW_MODAL_PRIMARY_BUTTON" to "Realizar pagos",
            "BULK_PAYOUT_REVIEW_MODAL_SECONDARY_BUTTON" to "Programar",
            "BULK_PAYOUT_REVIEW_MODAL_TITLE" to "Revisión del pago masivo",
            "BULK_PAYOUT_REVIEW_MODAL_UPLOAD_CSV" to "Esperar al Aprobador",
            "BULK_PAYOUT_SCHEDULED_NOTIFICATION_DESCRIPTION" to "Puedes editar o reprogramar la fecha hasta el día de pago",
            "BULK_PAYOUT_SCHEDULED_NOTIFICATION_TITLE" to "Los pagos del archivo [file name.csv] han sido programados para el [date] a las [hour]",
            "BULK_PAYOUT_STATUS_SCHEDULED" to "Programado",
            "BULK_PAYOUT_TITLE" to "Pagos masivos",
            "BULK_PAYOUT_WALKTHROUGH_PRIMARY_BUTTON" to "Comenzar",
            "BULK_PAYOUT_WALKTHROUGH_PRIMARY_BUTTON_STEP_1_2" to "Continuar",
            "BULK_PAYOUT_WALKTHROUGH_SECONDARY_BUTTON" to "Omitir",
            "BULK_PAYOUT_WALKTHROUGH_STEP_1_DESCRIPTION" to "Envíe hasta 10.000 pagos a la vez, con tan solo unos clics.v",
            "BULK_PAYOUT_WALKTHROUGH_STEP_1_TITLE" to "Realice pagos masivos de forma rápida y segura",
            "BULK_PAYOUT_WALKTHROUGH_STEP_2_DESCRIPTION" to "Le proporcionaremos un CSV de ejemplo para que pueda comenzar. Incluirá cada dirección de correo electrónico, monto y una nota de cada destinatario.",
            "BULK_PAYOUT_WALKTHROUGH_STEP_2_TITLE" to "Suba un archivo CSV con el detalla del pago",
            "BULK_PAYOUT_WALKTHROUGH_STEP_3_DESCRIPTION" to "Una vez aprobado el archivo, los pagos se ejecutarán automaticamente y podrás ver el detalle de cada transacción una vez que se haya completado",
            "BULK_PAYOUT_WALKTHROUGH_STEP_3_TITLE" to "Apruebe el archivo para ejecutar los pagos",
            "CONFIRMATION_BUTTON_CANCEL" to "Cancelar",
            "CONFIRMATION_HEADER" to "Confirmar con 2FA",
            "CONFIRMATION_LABEL_CODE" to "Ingresa tu código 2FA para continuar.",
            "CRYPTO_DIRECT_ADD" to "Stablecoin",
            "ENTERPRISE_PAYOUT_COMPLETED_HEADER" to "Pago recibido",
            "ENTERPRISE_WITHDRAW_ADD_NEW_METHOD" to "Agregar nuevo método de retiro",
            "ETHEREUM_NETWORK_TITLE" to "Ethereum USDC",
            "EU_BANK" to "Banco de la Unión Europea (SEPA)",
            "EU_NETWORK_TITLE" to "Transferencia UE (SEPA) - PRÓXIMAMENTE",
            "FUNDING_METHOD" to "Método de fondeo",
            "FUNDING_METHOD_DESCRIPTION" to "Seleccione el método de financiación preferido",
            "INTERNATIONAL_NETWORK_TITLE" to "Transferencia internacional (SWIFT) - PRÓXIMAMENTE",
            "MAKE_PAYOUT_COLUMNS_AMOUNT" to "amount:",
            "MAKE_PAYOUT_COLUMNS_AMOUNT_DESCRIPTION" to "valor a pagar en USDC.",
            "MAKE_PAYOUT_COLUMNS_DOWNLOAD_SAMPLE" to "Descargar ejemplo de archivo CSV",
            "MAKE_PAYOUT_COLUMNS_HEADERS_TITLE" to "Títulos de cada columna",
            "MAKE_PAYOUT_COLUMNS_NOTE" to "notes:",
            "MAKE_PAYOUT_COLUMNS_NOTE_DESCRIPTION" to "aquí puedes agregar una nota que será visible tanto para quien envía como para el destinatario",
            "MAKE_PAYOUT_COLUMNS_RECEIVER_EMAIL" to "user_email:",
            "MAKE_PAYOUT_COLUMNS_RECEIVER_EMAIL_DESCRIPTION" to "dirección de correo electrónico del usuario destinatario",
            "MAKE_PAYOUT_DOWNLOAD_CSV_SAMPLE" to "Descargue un ejemplo de archivo CSV",
            "MAKE_PAYOUT_FILE_DETAILS_FORMAT" to "Formato:",
            "MAKE_PAYOUT_FILE_DETAILS_FORMAT_DESCRIPTION" to "CSV",
            "MAKE_PAYOUT_FILE_DETAILS_ROWS" to "Cantidad máxima de filas:",
            "MAKE_PAYOUT_FILE_DETAILS_ROWS_DESCRIPTION" to "10.000",
            "MAKE_PAYOUT_FILE_DETAILS_TITLE" to "Especificaciones del archivo",
            "MAKE_PAYOUT_INSTRUCTIONS" to "Suba un archivo con los detalles del pago que realizará",
            "MAKE_PAYOUT_UPLOAD_CSV_FILE_DESCRIPTION" to "Formato CSV (máx. 10.000 filas)",
            "MAKE_PAYOUT_UPLOAD_CSV_FILE_TITLE" to "Haga clik para subir un archivo o arrástrelo y súeltelo aquí",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_BULLET_1" to "Los encabezados de las columnas son incorrectos. Por favor, vea un <0>ejemplo de un CSV</0> con los encabezados correctos.",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_BULLET_2" to "El archivo debe tener un máximo de 10.000 pagos",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_DESCRIPTION" to "Por favor, revise y corrija los errores en su archivo CSV. Luego suba nuevamente el archivo.",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_PRIMARY_BUTTON" to "Ver los errores en el archivo CSV",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_SECONDARY_BUTTON" to "Descargar archivo CSV",
            "MAKE_PAYOUT_UPLOAD_FILE_FAILED_MODAL_TITLE" to "El archivo que has subido contiene errores",
            "PAYOUT_BRIDGE_USER_SIGNUP_PENDING_TITLE" to "Pago pendiente",
            "PAYOUT_HOME_BULK_PAYOUT_CARD_DESCRIPTION" to "Envíe hasta 10.000 pagos a la vez, desde un mismo archivo CSV.",
            "PAYOUT_HOME_BULK_PAYOUT_CARD_TITLE" to "Pagos masivos",
            "PAYOUT_HOME_DESCRIPTION" to "Puedes elegir entre nuestras dos opciones para realizar pagos",
            "PAYOUT_HOME_SINGLE_PAYOUT_CARD_DESCRIPTION" to "Envie fondos a un email de un usuario específico (incluso si el usuario aún no tiene una cuenta Finora).",
            "PAYOUT_HOME_SINGLE_PAYOUT_CARD_TITLE" to "Pago Único",
            "PAYOUT_HOME_TITLE" to "Seleccione pago único o pago masivo",
            "RECIPIENT_ADDRESS" to "Dirección del receptor",
            "REJECT" to "Rechazar",
            "SAVE_WITHDRAW_METHOD" to "Configurar",
            "SCHEDULE_PAYOUT_MODAL_CHECKBOX" to "Confirmo que los detalles del pago son correctos. Una vez aprobado, el proceso de pago comenzará y no podrás cancelar la transacción.",
            "SCHEDULE_PAYOUT_MODAL_REJECT_BUTTON" to "Rechazar",
            "SCHEDULE_PAYOUT_MODAL_TITLE" to "Programar pago",
            "SINGLE_PAYOUT" to "Pago único",
            "SINGLE_PAYOUT_CARD_CANCEL" to "Cancelar",
            "SINGLE_PAYOUT_LOCAL_AMOUNT_LABEL" to "Equivalente en moneda local",
            "SINGLE_PAYOUT_NOTE_LABEL" to "Nota",
            "SINGLE_PAYOUT_NOTE_PLACEHOLDER" to "Detalles del pago",
            "SINGLE_PAYOUT_RECIPIENT_PLACEHOLDER" to "Correo electrónico",
            "SINGLE_PAYOUT_TRANSACTION_DETAILS" to "Detalles de la transacción",
            "SINGLE_PAYOUT_WARNING_GUEST_USER" to "El usuario aún no tiene una cuenta Finora. Hasta entonces, puede cancelar esta transacción volviendo a su cuenta.",
            "STATUS_BRIDGE_CREATED" to "Pago creado",
            "STATUS_BRIDGE_FAILED" to "En curso",
            "STATUS_BRIDGE_USER_SIGNUP_PENDING" to "Pendiente",
            "STATUS_CANCELED" to "Cancelada",
            "STATUS_CANCEL_REQUESTED" to "Solicitud de cancelación",
            "STATUS_CIRCLE_COMPLETED" to "Completado",
            "STATUS_CIRCLE_CREATED" to "Creado",
            "STATUS_CIRCLE_USER_SIGNUP_PENDING" to "Pendiente",
            "STATUS_COMPLETED" to "Completada",
            "STATUS_CREATED" to "Pago creado",
            "STATUS_FAILED" to "Failed",
            "STATUS_IN_PROGRESS" to "En curso",
            "STATUS_PENDING" to "Pendiente",
            "STATUS_REJECTED" to "Declinado",
            "STATUS_UNCOMPLETED" to "Incompleto",
            "TABS_HISTORY" to "Actividad",
            "TABS_IN_PROGRESS" to "En progreso",
            "TABS_MAKE_PAYOUT" to "Realizar pagos masivos",
            "TRANSFER_DETAILS" to "Detalles de la transferencia",
            "USDT_NETWORK_TITLE" to "Ethereum USDT",
            "US_BANK" to "Banco de los Estados Unidos (ACH/WIRE)",
            "US_NETWORK_TITLE" to "Banco de los Estados Unidos (ACH/WIRE)",
            "VERIFIED_PAYOUT_CHECKBOX" to "OPCIONAL: Exigir que los destinatarios de los pagos verifiquen su identidad para recibir sus fondos. Hasta entonces, el pago quedará pendiente y podrá cancelarse.",
            "WIRE_DESCRIPTION" to "Grandes transferencias bancarias directas"
        )
    }
}
