/*
 * Holds Spanish text for a funds-conversion flow: walkthrough, payment method selection, amount
 * input, rate breakdown, request review, pending status and notifications, each looked up by an
 * uppercase key. The single object exposes one lazily built map, so callers read entries with get
 * or indexing and receive null for an unknown key. Values carry named placeholders in braces, such
 * as {paymentMethod}, {paymentMethod2}, {amount}, {firstName}, {trxId} and {trxType}, which stay
 * literal here and must be replaced by the caller. One pending description embeds a <br> tag
 * followed by a newline, so displaying it needs markup handling.
 */
package app.localization

/**
 * As an object this is one shared instance for the whole process. Its only state is the map below,
 * so nothing has to be called before reading it.
 */
object LocalizedStrings3 {
	/**
	 * The lazy delegate uses Kotlin's default synchronized mode, so the first read from any thread
	 * builds the map once and every later read returns that same instance. mapOf keeps insertion
	 * order when iterated and would keep the last value if a key were repeated. Keys group by
	 * screen prefix, and numeric suffixes give step order, for example
	 * CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_1 through _6 for six P2P steps. The direct group
	 * spells its keys with SUBSTITLE, so code that builds keys from a pattern must match each
	 * group's spelling exactly. Identical texts under different keys, such as the two total
	 * service fee labels, are separate entries and can change independently.
	 */
	val strings: Map<String, String> by lazy { mapOf(
		"CARD_INFO_BSD_DIRECT_DESCRIPTION" to "Crearemos 2 transacciones automáticamente.",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_1" to "Primera transacción: Directa",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_2" to "Segunda transacción: Directa",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_3" to "Fondos convertidos",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_1" to "Pagora solicita una adición de fondos de tu método de pago seleccionado",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_2" to "Recibes los fondos en tu billetera Pagora",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_3" to "Pagora retira tus fondos directamente a tu segundo método de pago de elección",
		"CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_4" to "Recibes tus fondos en tu segundo método de pago seleccionado",
		"CARD_INFO_BSD_HEADER" to "Instrucciones",
		"CARD_INFO_BSD_P2P_DESCRIPTION" to "Necesitarás realizar 2 transacciones diferentes que se solicitarán automáticamente.",
		"CARD_INFO_BSD_P2P_SUBTITLE_1" to "Primera transacción: P2P",
		"CARD_INFO_BSD_P2P_SUBTITLE_2" to "Segunda transacción: P2P",
		"CARD_INFO_BSD_P2P_SUBTITLE_3" to "Fondos convertidos",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_1" to "Pagora te conecta con un cajero.",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_2" to "Envías fondos a tu cajero y confirmas",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_3" to "Tu cajero confirma que se han recibido los fondos",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_4" to "Pagora te conecta con un segundo cajero",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_5" to "Recibes fondos del segundo cajero al método de pago que elijas",
		"CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_6" to "Confirmas la recepción de los fondos",
		"COMBINED_RATE_ESCROW" to "Comisión por servicio total",
		"COMBINED_RATE_HEADER" to "Tasa de cambio total",
		"COMBINED_RATE_PEER_FIXED" to "Comisión fija total de cajeros",
		"COMBINED_RATE_PEER_VARIABLE" to "Comisión variable total de cajeros",
		"COMBINED_RATE_SERVICE_VARIABLE" to "Comisión por servicio total",
		"CONTINUE_CONVERSION_BSD_CTA" to "Ir a retirar",
		"CONTINUE_CONVERSION_BSD_DESCRIPTION" to "Los fondos de {paymentMethod1} se han agregado, usa el botón para continuar con tu conversión a {paymentMethod2}",
		"CONTINUE_CONVERSION_BSD_TITLE" to "Listo para continuar tu conversión de {amount} ",
		"CONVERT_FROM" to "Convertirás de {paymentMethod}",
		"CONVERT_TILE_CHIP" to "BETA",
		"CONVERT_TILE_TITLE" to "Convertir",
		"CONVERT_TITLE" to "Convertir",
		"CREATE_CONVERT_DESCRIPTION" to "Selecciona un método de pago o busque entre más de 500 opciones disponibles",
		"CREATE_CONVERT_HEADER" to "Hola {firstName}, qué métodos de pago quieres utilizar hoy?",
		"DIRECT_PENDING_DESCRIPTION" to "Transferiremos tus fondos desde tu cuenta de {paymentMethod1} directamente a tu cuenta de  {paymentMethod2}.<br>\nLas conversiones directas pueden demorar entre 2 y 3 días hábiles, según los métodos de pago seleccionados. Si no recibes los fondos después de 3 días, comunícate con nosotros a support@pagora.example con tu ID de transacción: {trxId}",
		"DIRECT_PENDING_TITLE" to "Tu solicitud de conversión de fondos está siendo procesada",
		"FIRST_PAYMENT_METHOD_RATE" to "Tasa de cambio neto de {paymentMethod}",
		"FIRST_TRX_DONE_DESCRIPTION" to "Ahora es momento de recibir tus fondos en {paymentMethod}.",
		"FROM_FIRST_ERROR" to "Debes seleccionar el método de pago “Desde” para continuar.",
		"FROM_PAYMENT_EXCHANGE_RATE" to "Tasa de cambio de {paymentMethod}",
		"INPUT_CONVERT_HEADER" to "¿Cuánto quieres convertir?",
		"NOTIFICATION_ADD_COMPLETED" to "Estamos listos para continuar tu conversión, haz tap aquí para comenzar.",
		"NOTIFICATION_IN_PROGRESS" to "Tu conversión está en proceso",
		"PM_CONFIG_CONFIRM_TITLE" to "Información de la cuenta del primer método de pago",
		"PM_CONFIG_TITLE" to "Selecciona la cuenta para los dos métodos de pago que elegiste",
		"SECOND_PAYMENT_METHOD_RATE" to "Tasa de cambio neto de {paymentMethod2}",
		"SUBMIT_REQUEST_DISCLAIMER" to "*La tasa de cambio de retiro puede variar debido a la volatilidad de la moneda local.",
		"SUBMIT_REQUEST_FIRST_TRX_DIRECT" to "Agregar fondos con Pagora",
		"SUBMIT_REQUEST_FIRST_TRX_P2P" to "Agregar fondos con un cajero",
		"SUBMIT_REQUEST_FIRST_TRX_TITLE" to "Primera transacción: {trxType}",
		"SUBMIT_REQUEST_SECOND_TRX_DIRECT" to "Retirar fondos con Pagora",
		"SUBMIT_REQUEST_SECOND_TRX_P2P" to "Retirar fondos con un cajero",
		"SUBMIT_REQUEST_SECOND_TRX_TITLE" to "Segunda transacción: {trxType}",
		"SUBMIT_REQUEST_TITLE" to "Verifica tu información antes de enviar la solicitud",
		"TO_PAYMENT_EXCHANGE_RATE" to "Tasa de cambio de {paymentMethod}",
		"TRANSACTION_TYPES_BSD_DESCRIPTION" to "Algunos métodos de pago permiten dos tipos diferentes de transacciones",
		"TRANSACTION_TYPES_BSD_DIRECT_DESCRIPTION" to "Completarás toda la transacción con Pagora. No hay cajeros y tus fondos se transfieren directamente de un método de pago de tu elección al otro. En algunos casos, tendrás que conectar la cuenta de tu método de pago con tu cuenta de Pagora.",
		"TRANSACTION_TYPES_BSD_DIRECT_TITLE" to "Directo",
		"TRANSACTION_TYPES_BSD_P2P_DESCRIPTION" to "Esta es una conversión totalmente entre usuarios. Esto significa que interactuarás con dos usuarios de Pagora diferentes, uno para agregar y otro para retirar, sin un intermediario. Completarás las dos transacciones con un cajero de Pagora verificado diferente para cada una.",
		"TRANSACTION_TYPES_BSD_P2P_TITLE" to "P2P",
		"TRANSACTION_TYPES_BSD_TITLE" to "Tipos de transacciones",
		"WALKTHROUGH_CTA" to "Comienza ahora",
		"WALKTHROUGH_DESCRIPTION" to "Convierte la cantidad que desees a tu moneda preferida utilizando nuestra red P2P, o directamente de un método de pago a otro.",
		"WALKTHROUGH_HEADER" to "Libera tus fondos más rápido con conversiones"
	) }
}
