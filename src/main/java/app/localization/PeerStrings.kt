/*
 * Holds the Spanish strings for the peer request screens as one read-only map from translation id
 * to text, built on first use and kept for the life of the process. Callers read it only through
 * the public getter, which hands back the single map that the lazy holder creates. The texts keep
 * their placeholders in braces, such as {count}, {max} and {paymentMethod}, and their markup, such
 * as numbered tags and strong or br tags, as plain characters. Nothing here fills in a placeholder
 * or renders markup. Ids ending in "_plural" sit beside a singular id with the same stem, and
 * nothing here chooses between the two.
 */
package app.localization

/**
 * Spanish texts for the peer request screens, keyed by translation id.
 */
object PeerStrings {
    /**
     * The getter has no backing field and asks the lazy holder each time, so every read returns
     * the same map instance once it exists. A lookup goes by exact key through the ordinary Map
     * API. For example, translations["TAB_HISTORY"] gives "Historial", while an id that is not
     * present, or that differs by a single character or space, gives null rather than throwing.
     * For a plural pair such as "REQUESTS_AVAILABLE" and "REQUESTS_AVAILABLE_plural", the caller
     * must choose the key itself and then put a number where {count} stands.
     */
    val translations: Map<String, String>
      get() = translationsStore.value

    /**
     * Kotlin's default lazy delegate is synchronized, so the map is built once even if several
     * threads touch the getter first at the same moment. Later reads return the cached value
     * without building it again. This holder is declared below the getter, and that order is fine:
     * the getter has no initializer, and the object's initializer assigns this field before any
     * outside code can call the getter.
     */
    private val translationsStore = lazy {
        // mapOf returns a read-only map that keeps the pairs in the order written, so iterating it
        // follows this listing. If the same id were written twice, the later pair would silently
        // replace the earlier one. Entries whose ids differ only by spacing or spelling are stored
        // as separate keys. Some texts are repeated under several ids, and changing one of them
        // leaves the others unchanged. Texts that contain quotes use backslash escapes, and the
        // trailing spaces inside some texts are part of the stored value.
        mapOf(
    "ACCEPT_BY_DEFAULT_INSTRUCTIONS" to "Para seleccionar una configuración defecto al aceptar solicitudes de pares, vaya a la configuración del método de pago en Configuración> Método de pago y seleccione \"Aceptar por defecto\".",
    "ACCEPT_OPERATION_MODAL_CONFIRMED" to "Aceptar solicitud",
    "ACCEPT_OPERATION_MODAL_DESCRIPTION" to "Deberás completar la solicitud del usuario teniendo en cuenta el método de pago y monto detallado previamente. ",
    "ACCEPT_OPERATION_MODAL_TITLE" to "Aceptar solicitud",
    "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_DESCRIPTION" to "Deberás completar la solicitud del usuario teniendo en cuenta el método de pago y monto detallado previamente. ",
    "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Aceptar solicitud",
    "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
    "APP_PEER_REQUEST_ ACCEPT_REQUEST_FIRST_TIME_TITLE" to "Aceptar solicitud",
    "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_DESCRIPTION" to "Deberás completar la solicitud del usuario teniendo en cuenta el método de pago y monto detallado previamente. ",
    "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Aceptar solicitud",
    "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
    "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_TITLE" to "Aceptar solicitud",
    "APP_PEER_REQUEST_FILTERS_AMOUNT_RANGE" to "Rango del monto de la transacción",
    "APP_PEER_REQUEST_FILTERS_HEADER" to "Filtros",
    "APP_PEER_REQUEST_FILTERS_MIN_TRANSACTIONS" to "Mínimo de transacciones completadas por el usuario",
    "APP_PEER_REQUEST_FILTERS_PAYMENT_METHOD" to "Método de pago para completar la transacción",
    "APP_PEER_REQUEST_FILTERS_PEER_RATING" to "Calificación del usuario",
    "APP_PEER_REQUEST_FILTERS_PEER_RATING_3_STARS" to "Desde 3",
    "APP_PEER_REQUEST_FILTERS_PEER_RATING_4_STARS" to "Desde 4",
    "APP_PEER_REQUEST_FILTERS_PEER_RATING_5_STARS" to "Solo 5",
    "APP_PEER_REQUEST_FILTERS_PEER_RATING_ALL" to "Todas",
    "APP_PEER_REQUEST_FILTERS_TRANSACTION_TYPE" to "Tipo de transacción",
    "APP_PEER_REQUEST_FILTERS_USER_COUNTRY" to "País del usuario",
    "APP_PEER_REQUEST_FILTERS_USER_VERIFICATION" to "Mostrar usuarios verificados únicamente",
    "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_DESCRIPTION" to "Ahora puedes ocultar todas las solicitudes que no sean de tu interés. De esta manera será más fácil visualizar y comparar aquellas solicitudes que realmente sean importantes para ti. Una vez que ocultes la solicitud, no podrás visualizarla nuevamente. ",
    "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_PRIMARY_BUTTON" to "Ocultar solicitud",
    "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_SECONDARY_BUTTON" to "Cancelar",
    "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_TITLE" to "Ocultar solicitud",
    "APP_PEER_REQUEST_HISTORY_FIRST_TIME_BUTTON" to "Ver historial de solicitudes",
    "APP_PEER_REQUEST_HISTORY_FIRST_TIME_DESCRIPTION" to "Para ver los detalles de una solicitud, deberás seleccionarla.",
    "APP_PEER_REQUEST_HISTORY_FIRST_TIME_TITLE" to "Historial de solicitudes",
    "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_BUTTON" to "Ver solicitudes en progreso",
    "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_DESCRIPTION" to "Para ver los detalles de una solicitud, deberás seleccionarla.",
    "APP_PEER_REQUEST_IN_PROGRESS_FIRST_TIME_TITLE" to "Solicitudos en progreso",
    "APP_PEER_REQUEST_SELECT_PAYMENT_METHOD_ACCOUNT" to "Elija el método de pago para esta transacción",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_2" to "Son las solicitudes en donde tú envías fondos al usuario y recibes USDC.",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_3" to "Son las solicitudes en donde tú recibes fondos del usuario y envías USDC.",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_4" to "Para aceptar una solicitud, deberás arrastrala hacia la derecha.",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_5" to "Para ocultar una solicitud, deberás arrastrala hacia la izquierda.",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1A" to "Acepta las solicitudes de otros usuarios y ayúdalos a completar las transacciones, para así recibir comisiones por cada transacción exitosa.",
    "APP_PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1B" to "Hemos incluido nuevos cambios en la manera en que visualizas las solicitudes. Ahora será mucho más fácil comparar y escoger la transacción que quieras completar.",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_3" to "Retirar fondos",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_4" to "Aceptar solicitudes",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_5" to "Ocultar solicitudes",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_1A" to "Conviértete en cajero",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_1B" to "Ahora aceptar solicitudes es más fácil!",
    "APP_PEER_REQUEST_WALKTHROUGH_TITLE_STEP_2" to "Agregar fondos",
    "AVAILABLE_EMPTY" to "No hay transacciones disponibles",
    "AVAILABLE_LIST_RATE_LIMITED" to "¡Hey! Vas muy rápido. Tendrás más suerte si lo intentas de nuevo, más lento, en un minuto.",
    "BALANCE_TITLE" to "Tu balance de septiembre",
    "COMPLETION_TIME_CARD_AVG" to "vs. tiempo promedio de cajeros",
    "COMPLETION_TIME_CARD_TITLE" to "Tiempo de ejecución (Prom.)",
    "ERROR_ON_ACCEPT" to "Ha ocurrido un error intentanto aceptar esta transacción",
    "FILTER_LABEL" to "Filtrar",
    "HIDE_OPERATION_MODAL_CONFIRM" to "Ocultar solicitud",
    "HIDE_OPERATION_MODAL_DESCRIPTION" to "Ahora puedes ocultar todas las solicitudes que no sean de tu interés. De esta manera será más fácil visualizar y comparar aquellas solicitudes que realmente sean importantes para ti. Una vez que ocultes la solicitud, no podrás visualizarla nuevamente. ",
    "HIDE_OPERATION_MODAL_TITLE" to "Ocultar solicitud",
    "HISTORY_EMPTY" to "No has completado transacciones aún. ",
    "INFO_MODAL_CONTENT" to "Acepta y completa solicitudes de otros usuarios. A cambio de esto obtendrás mejores tasas y reducirás el costo de agregar fondos (AGREGAR) y de retirar fondos (RETIRAR) en tu cuenta Pagora. Para acceder a los permisos de aceptación de más métodos de pago, debes continuar completando transacciones manteniendo una buena calificación.",
    "INFO_MODAL_INVITE_CONTENT" to "Invita a tus propios clientes y seguidores y recibe primero sus solicitudes de fondeo/retiro. Una vez que el usuario se registre a través de tu enlace (o te indique como su invitador al registrarse), o hace clic en su enlace mientras ya está conectado y selecciona \"Preferir\", recibirás sus solicitudes durante los primeros 2 minutos antes de que la solicitud se envíe a la red de cajero de Pagora. Esto te permite tener prioridad para aceptar estas solicitudes antes que otros Aceptadores.",
    "INFO_MODAL_INVITE_SUBTITLE" to "Enlace de invitación",
    "INFO_MODAL_MORE_INFO" to "Para más información por favor revisa nuestras <0>FAQs</0>.",
    "INFO_MODAL_MORE_INFO_LINK" to "https://help.pagora.example/es-LA/support/solutions/articles/47000232538-what-are-peer-transfers-",
    "INFO_MODAL_TITLE" to "Aprender más sobre aceptar solicitudes",
    "INSUFFICIENT_FUNDS_TEXT" to "No hay suficientes fondos disponibles.",
    "INSUFFICIENT_FUNDS_TITLE" to "Fondos insuficientes",
    "INVITE_COPY_BUTTON" to "Copiar",
    "INVITE_TEXT" to "Invita a usuarios y recibe sus solicitudes primero:",
    "IN_PROGRESS_EMPTY" to "No hay transacciones en progreso. ",
    "MAX_CREATED_LIMIT_MODAL_PRIMARY" to "Entendido",
    "MAX_CREATED_LIMIT_MODAL_SECONDARY" to "Cancelar transacción anterior",
    "MAX_CREATED_LIMIT_TEXT" to "Has alcanzado el número máximo de solicitudes no aceptadas ({max}). Por favor cancela o espera a que las solicitudes anteriores sean aceptadas.",
    "MAX_CREATED_LIMIT_TITLE" to "Límite alcanzado",
    "MAX_TAKEN_LIMIT_BUTTON" to "Ver solicitudes en progreso",
    "MAX_TAKEN_LIMIT_TEXT" to "Has alcanzado el número máximo de solicitudes  no confirmadas ({max}). Por favor completa las solicitudes actuales.",
    "MAX_TAKEN_LIMIT_TITLE" to "Límite alcanzado",
    "MAX_TAKEN_LIMIT_TITTLE" to "Límite alcanzado",
    "MODAL_ACCEPT_FORBIDDEN_LINK" to "https://pagora.example/accept",
    "MODAL_ACCEPT_FORBIDDEN_TITLE" to "No es posible aceptar esta solicitud",
    "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_BUTTON" to "Verificar ahora",
    "MODAL_ACCEPT_FORBIDDEN_UNVERIFIED_TEXT" to "Para aceptar solicitudes de {paymentMethod}, debe verificarse, agréguelo como método de pago y continúe completando transacciones mientras mantiene una alta calificación de estrellas.<br /><br />Consulte este enlace para ver los requisitos específicos por método de pago: <0>pagora.example/accept</0>",
    "MODAL_ACCEPT_FORBIDDEN_VERIFIED_BUTTON" to "Entendido",
    "MODAL_ACCEPT_FORBIDDEN_VERIFIED_TEXT" to "Para aceptar solicitudes, debes tener habilitados los permisos como cajero. Para más información, por favor consulta este enlace: <0>pagora.example/accept</0>",
    "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_CONFIRM_BUTTON" to "Confirmar",
    "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_HEADER" to "Confirmar información del método de pago",
    "PEER_REQUEST_DESCRIPTION" to "Conviértete en cajero y gana dinero aceptando las solicitudes de transacción de los usuarios. Saber más.",
    "PEER_REQUEST_WALKTHROUGH_DESCRIPTION_STEP_1B" to "Hemos incluido nuevos cambios en la manera en que visualizas las solicitudes disponibles. Identifica el tipo de solicitud mediante estos tags y escoge la transacción que quieres ayudar a completar",
    "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_1" to "Acepta las solicitudes de otros usuarios y ayúdalos a completar las transacciones, para así recibir comisiones por cada transacción exitosa.",
    "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_2" to "Identifica el tipo de solicitud mediante estos tags y escoge la transacción que quieres ayudar a completar:",
    "PEER_TRANSFERS_WALKTHROUGH_DESCRIPTION_STEP_3" to "Filtra por el tipo de transacción, el método de pago, la cantidad o la calificación de los usuarios que hacen la solicitud.",
    "PEER_TRANSFERS_WALKTHROUGH_PRIMARY_BUTTON_STEP_1_2" to "Continuar",
    "PEER_TRANSFERS_WALKTHROUGH_PRIMARY_BUTTON_STEP_3" to "Continuar",
    "PEER_TRANSFERS_WALKTHROUGH_SECONDARY_BUTTON_STEP_1_2" to "Omitir",
    "PEER_TRANSFERS_WALKTHROUGH_TABLE_DESCRIPTION_STEP_2_1" to "Son las solicitudes en donde tú <strong>envías fondos</strong> al usuario y recibes USDC.",
    "PEER_TRANSFERS_WALKTHROUGH_TABLE_DESCRIPTION_STEP_2_2" to "Son las solicitudes en donde tú <strong>recibes fondos</strong> del usuario y envías USDC.",
    "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_1" to "Conviértete en cajero",
    "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_2" to "Elige el tipo de solicitud",
    "PEER_TRANSFERS_WALKTHROUGH_TITLE_STEP_3" to "Usa los filtros para una mejor búsqueda",
    "POLLING" to "Checando si hay nuevas transacciones...",
    "PREFERRED_PEER_TEXT" to "<{count} minuto solo para ti",
    "PREFERRED_PEER_TEXT_plural" to "<{count} minutos solo para ti",
    "PROFIT_CARD_AVG" to "vs. promedio general de cajeros",
    "PROFIT_CARD_TITLE" to "Ganancias",
    "REQUESTS" to "{count} solicitud",
    "REQUESTS_AVAILABLE" to "{count} solicitud disponible",
    "REQUESTS_AVAILABLE_plural" to "{count} solicitudes disponibles",
    "REQUESTS_IN_PROGRESS" to "{count} solicitud en progreso",
    "REQUESTS_IN_PROGRESS_plural" to "{count} solicitudes en progreso",
    "REQUESTS_plural" to "{count} solicitudes",
    "SWIPE_AVAILABLE_OPERATION_HINT" to "Deslice hacia la derecha para aceptar una solicitud o hacia la izquierda para ocultar una solicitud.",
    "TABLE_HEADER_ACTION" to "Acción",
    "TABLE_HEADER_AMOUNT" to "Cantidad",
    "TABLE_HEADER_DATE" to "Fecha",
    "TABLE_HEADER_EXCHANGE_RATE" to "Tasa de cambio",
    "TABLE_HEADER_NAME" to "Usuario",
    "TABLE_HEADER_PAYMENT_METHOD" to "Método de pago",
    "TABLE_HEADER_STATUS" to "Estado",
    "TABLE_HEADER_TRANSACTION" to "Transacción",
    "TABLE_HEADER_TRANSACTION_TYPE" to "Tipo",
    "TAB_AVAILABLE" to "Disponible",
    "TAB_HISTORY" to "Historial",
    "TAB_IN_PROGRESS" to "En progreso",
    "TITLE" to "Soy cajero",
    "TOOLTIP_ACTION_TEXT" to "<strong>Acepta u oculta solicitudes</strong><br/>Usa el botón \"Aceptar\" para ayudarle al usuario a completar la solicitud.<br/>Usa el botón \"X\" para ocultar las solicitudes que no te interesen.",
    "TOOLTIP_TYPE_TEXT" to "<strong>Agregar</strong><br/>Son las solicitudes en donde tú envías fondos al usuario y recibes USDC.<br/><br/><strong>Retirar</strong><br/>Son las solicitudes en donde tú recibes fondos del usuario y envías USDC.",
    "TRANSACTIONS_COMPLETED_CARD_AVG" to "vs. promedio general de cajeros",
    "TRANSACTIONS_COMPLETED_CARD_TITLE" to "Transacciones completadas",
        )
    }
}
