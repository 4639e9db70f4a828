/*
 * Supplies the Pick Up cash-service texts as a map from keys to strings, written in Spanish unlike
 * the Portuguese tables beside it. PickUpTextsInit produces the map and lazyTexts caches it. texts
 * is the only public entry, so the first access builds the map and every later one returns the
 * same stored instance. Keys are flat strings grouped by prefix, such as BUTTON_, COLUMN_, TITLE_
 * and CALENDAR.MONTHS. A few values hold {from} and {to} placeholders that the map leaves
 * unfilled.
 */
package app.localization2

/**
 * Traducciones para los servicios de Pick Up
 */
object PickUpTexts {
    /**
     * With the default synchronized mode, the first caller runs the initializer under a lock while
     * others wait and then see the stored map. If invoke threw, no value would be stored and the
     * next read would try again.
     */
    private val lazyTexts = lazy(PickUpTextsInit)
    
    /**
     * Private object implementing Function0 whose only job is to be the lazy initializer. Being
     * private, it cannot be invoked from outside to build a second copy of the map.
     */
    private object PickUpTextsInit : Function0<Map<String, String>> {
        
        // Month names are keyed as CALENDAR.MONTHS. followed by the lowercase English month name,
        // so CALENDAR.MONTHS.may gives "Mayo". Keys are case-sensitive, so CALENDAR.MONTHS.MAY
        // finds nothing and get returns null. CALENDAR.DEFAULT and CALENDAR.AR_REQUEST_DEFAULT
        // hold the same date-format text. TEMPLATE_QUOTATION_TITLE and TEMPLATE_QUOTATION_AMOUNT
        // use the same {from} and {to} names, so values supplied for those names fit both.
        // SAVING_MONTH_REPORT, SYSTEM_ERROR, VERIFY_TITLE and WARNING_USER_MANAGER end in a space
        // that is kept as stored. The last entry has no trailing comma, which Kotlin accepts just
        // as it accepts one.
        override fun invoke(): Map<String, String> = mapOf(
                "AR_LOCATION" to "Término",
                "AVAILABLE_FOR" to "Disponible por",
                "BUTTON_12_HOURS" to "12 Horas",
                "BUTTON_24_HOURS" to "24 Horas",
                "BUTTON_48_HOURS" to "48 Horas",
                "BUTTON_ALL" to "Todos",
                "BUTTON_ALL_MONTHS" to "Todo el tiempo",
                "BUTTON_ARCHIVED" to "Ver archivados",
                "BUTTON_BALANCE" to "Ajustar saldo",
                "BUTTON_CALL" to "Llamar",
                "BUTTON_CONTACT" to "Contactar",
                "BUTTON_CONTACT_MANAGER" to "Contacte al gestor",
                "BUTTON_CREATE_REQUEST" to "Crear solicitud",
                "BUTTON_DEPOSIT" to "Depositar",
                "BUTTON_EXPORT" to "Exportar a PDF",
                "BUTTON_MANAGERS" to "Ver todos los gestores",
                "BUTTON_OPERATIONS" to "Ver mis operaciones",
                "BUTTON_PAYMENT_DATA" to "Enviar datos de pago",
                "BUTTON_PENDING" to "Ver pendientes",
                "BUTTON_PENDING_AND_REFUNDING" to "Ver pendientes y reembolsos",
                "BUTTON_PERSONAL_DATA" to "Ajustes",
                "BUTTON_TAKE_OVER" to "Tomar esta solicitud",
                "BUTTON_VERIFY" to "Verificar",
                "BUTTON_WITHDRAW" to "Retirar",
                "CALENDAR.AR_REQUEST_DEFAULT" to "dd/mm/yyyy",
                "CALENDAR.DEFAULT" to "dd/mm/yyyy",
                "CALENDAR.MONTHS.april" to "Abril",
                "CALENDAR.MONTHS.august" to "Agosto",
                "CALENDAR.MONTHS.december" to "Diciembre",
                "CALENDAR.MONTHS.february" to "Febrero",
                "CALENDAR.MONTHS.january" to "Enero",
                "CALENDAR.MONTHS.july" to "Julio",
                "CALENDAR.MONTHS.june" to "Junio",
                "CALENDAR.MONTHS.march" to "Marzo",
                "CALENDAR.MONTHS.may" to "Mayo",
                "CALENDAR.MONTHS.november" to "Noviembre",
                "CALENDAR.MONTHS.october" to "Octubre",
                "CALENDAR.MONTHS.september" to "Septiembre",
                "CANCEL_BUTTON" to "Cancelar",
                "CANCEL_TITLE" to "Cancelar solicitud de servicio de efectivo",
                "CASH_REFUNDED" to "Efectivo reembolsado",
                "CHAT_GREETER" to "Chatea con tu pareja de Finvaro",
                "COACHMARK_TEXT" to "¿Tienes dudas o quieres comunicarte con tu pareja? ¡Puedes hacerlo desde el chat!",
                "COACHMARK_TITLE" to "Chat para estar en contacto",
                "COLUMN_AMOUNT" to "Cantidad",
                "COLUMN_COMMISSION" to "Tu comisión",
                "COLUMN_DETAIL" to "Detalle",
                "COLUMN_END" to "Término",
                "COLUMN_EXPIRES" to "Vence",
                "COLUMN_IN_TOTAL" to "Total",
                "COLUMN_LOCATION" to "Ubicación",
                "COLUMN_MANAGER" to "Gestor designado",
                "COLUMN_PAYMENT_METHOD" to "Método de pago",
                "COLUMN_PROFITS" to "Ganancias",
                "COLUMN_REQUEST" to "Solicitud",
                "COLUMN_START" to "Comienzo",
                "COMMISSION_INFO" to "Esta solicitud de efectivo requiere que usted coordine la recepción y el despacho del dinero desde y hacia un gestor.",
                "CORRECT_DATA" to "Por favor, verifique los datos antes de continuar.",
                "COSTUMER_LOCATION" to "Ubicación del cliente",
                "DELIVERY_LOCATION_TITLE" to "Ubicación de entrega",
                "FAILED_COLLECT_DATA" to "FallĂł serializar el formulario",
                "HINT_SMS" to "Solicita al cliente un SMS con el código de comprobación que debe suministrarte en la conversación de Finvaro.",
                "HINT_UPLOAD_IMAGE" to "La imagen cargada debe tener un tamaño inferior a 15MB y en formato PNG, JEPG o JPG",
                "INSTRUCTION_FEATURE_1" to "Deber de ser mayor de edad y residir dentro del país de la solicitud.",
                "INSTRUCTION_FEATURE_2" to "Tener conocimiento de aritmética básica para realizar cambio de monedas.",
                "INSTRUCTION_FEATURE_3" to "Contar con espacio suficiente en su cuenta de Finvaro para almacenar la cantidad a entregar.",
                "INSTRUCTION_FEATURE_4" to "Tener los goces y/o teléfono disponibles para entrar en contacto con el cliente… y el gestor.",
                "INSTRUCTION_FEATURE_5" to "En T+0, es decir, el mismo día, puedes garantizar la recepción de los montos.",
                "INSTRUCTION_FEATURE_6" to "Comprometerse a entregar el efectivo en el lugar pactado con el cliente.",
                "INST_TEMPLATE" to "Instrucciones",
                "ISSUE_BUTTON" to "Reportar problema",
                "ISSUE_TITLE" to "Informar un problema con una solicitud de servicio de efectivo",
                "JOIN_BUTTON" to "Aceptar y unirme",
                "JOIN_TITLE" to "Aceptar tarea y unirse a un servicio de efectivo personalizado",
                "LABEL_VERIFY_BY_SMS" to "Verificar por SMS",
                "LABEL_VERIFY_COSTUMER" to "Verificar cliente",
                "LOAD_FILE" to "Seleccione un archivo o arrástrelo aquí.",
                "NETWORK_ERROR" to "Error de red",
                "ON_WAITING" to "En espera",
                "PICKUP_LOCATION_TITLE" to "Ubicación de recepción",
                "PICKUP_SERVICE" to "Servicio de retiro",
                "PROVIDER_LOCATION" to "Ubicación del gestor",
                "REQUEST_RECEIVED" to "Solicitud recibida",
                "REQUEST_SENT" to "Solicitud enviada",
                "SAVING_MONTH_REPORT" to "Al guardar un informe mensual, se genera comprobante independiente de las operaciones Pick up de ese mes. ",
                "SEND_DATA" to "Enviar datos",
                "SEND_DATA_TITLE" to "Detalle de pedido de servicio de efectivo",
                "SEND_REQUEST" to "Enviando solicitud...",
                "SID_TITLE" to "Ingresar SMS y validar datos",
                "SUCCESS_VERIFY" to "Cliente verificado exitosamente.",
                "SUCCESS_VERIFY_BY_SMS" to "La operación ha sido verificada.",
                "SYSTEM_ERROR" to "No se pudieron aceptar las funciones opcionales. Usted puede rechazar las funciones opcionales desde sus preferencias de privacidad. ",
                "TEMPLATE_QUOTATION_AMOUNT" to "{from} a {to}",
                "TEMPLATE_QUOTATION_TITLE" to "Tasa de cambio 1 {from} a {to}",
                "TITLE" to "Servicios de Pick Up",
                "TITLE_AUMENT_BALANCE" to "Agregar saldo",
                "TITLE_CANCEL_REQUEST_BUTTON" to "Cancelar solicitud de pick up",
                "TITLE_CREATE_REQUEST_BUTTON" to "Crear solicitud",
                "TITLE_JOIN_REQUEST_BUTTON" to "Aceptar solicitud",
                "TITLE_LIST_HEIGHT_CASH" to "Monto preferido del gestor",
                "TITLE_LIST_LOW_CASH" to "Monto mínimo del gestor",
                "TITLE_MANAGER_DOCUMENTS" to "Documentos",
                "TITLE_MANAGER_LOCALIZATION" to "Localización",
                "TITLE_MANAGER_LOGOUT_BUTTON" to "Cerrar sesión",
                "TITLE_MANAGER_PICK_UPS" to "Pick ups",
                "TITLE_MANAGER_PROFILE" to "Perfil",
                "TITLE_PENDING_OPERATION" to "Operación pendiente",
                "TITLE_REQUEST" to "Solicitudes",
                "TITLE_UNVERIFIED_COSTUMER" to "Cliente no verificado",
                "TITLE_UPLOAD_IMAGE" to "Cargar imagen",
                "VERIFY_COSTUMER" to "Verificar Cliente",
                "VERIFY_TITLE" to "Módulo de validación de pick ups ",
                "WARNING_USER_MANAGER" to "Para cambiar las preferencias de Pick Up, debe estar verificado y tener el nivel Avanzado. ",
                "WITHDRAW_ADVICE" to "En el caso de que la solicitud sea cancelada por el gestor designado, usted podrá crear una nueva solicitud y asociar un nuevo gestor.",
                "WITHDRAW_CASH" to "Retiro de efectivo",
                "WITHDRAW_MOTIVE" to "Para retirar el saldo, se creará una solicitud de pick up, esta solicitud no podrá editarse ni cancelarse.",
                "WITHDRAW_SUCCESS" to "Pick up creado satisfactoriamente."
        )
        
        
    }
    
    /**
     * Exposes the cached map through the read-only Map type, which offers lookup and iteration but
     * no mutation methods. The first read here is what triggers the build.
     */
    val texts: Map<String, String> get() = lazyTexts.value
    
}
