/*
 * Supplies the Spanish-language strings for the payment page and its landing, sharing, QR and fee
 * screens as a key-to-text map. PaymentPageTexts reads it through a default, synchronized lazy
 * delegate, so the map is built on the first access of texts and the same instance is returned
 * afterwards. Values carry several markup forms that the caller must resolve: {username}, {link},
 * {currency} and {value} placeholders, ${amount} tokens, numbered <0>…</0> tags, and raw <strong>
 * and <br/> HTML.
 */
package app.localization

/**
 * As a singleton implementing () -> Map, the object is invoked like a function, which lets the
 * lazy block write PaymentPageTextsLoader() instead of calling a named method. The internal
 * modifier keeps that direct call within this module, so other modules reach the strings only
 * through PaymentPageTexts.
 */
internal object PaymentPageTextsLoader : () -> Map<String, String> {
    /**
     * Each call returns a newly built map, so only the lazy holder caches it. In Kotlin source \$
     * escapes the dollar sign, so MAXIMUM_VALUE stores the literal text ${amount} rather than
     * interpolating a variable, and the caller replaces it later. FEES_POPUP_CONTENT repeats the
     * one ${amount} token for different figures, so replacing every occurrence with 100 would show
     * 100 as minimum, maximum, rate and fixed fee alike. Its \n newlines sit beside <br/><br/>
     * breaks. STABLECOIN_NOTE_ALERT_TITLE fixes the minimum at 20 and fills only {currency}.
     */
    override fun invoke() = 
        mapOf(
            "BANK_DISCLAIMER" to "NO incluya en la nota de transferencia del método de pago: Paynova, USD, dólar, ID de transacción de Paynova o cualquier referencia de cambio de moneda.",
            "BANK_NOTE" to "Ve a tu banco y envía el monto a la cuenta que te presentamos a continuación.",
            "CARD_INTRO_TEXT" to "Comparte tu enlace para recibir pagos de cualquier persona mediante transferencia bancaria, tarjeta y monedas estables de EE. UU.",
            "CARD_TEXT_TORRERIX" to "Paga con tus fondos en Paynova.",
            "CARD_TEXT_BANK" to "Paga con transferencia bancaria de EE. UU. (ACH).",
            "CARD_TEXT_BANK_USD_EUR" to "Paga mediante transferencia bancaria de U.S (ACH) o transferencia bancaria de Europa (IBAN)",
            "CARD_TEXT_CARD" to "Paga con tarjeta de crédito/débito a través de Drarera.",
            "CARD_TEXT_STABLECOIN" to "Paga con USDC, USDT, DAI y más.",
            "CARD_TITLE_TORRERIX" to "+500 bancos y monederos electrónicos",
            "CARD_TITLE_BANK" to "Transferencia bancaria directa",
            "CARD_TITLE_BLOCKCHAIN" to "BLOCKCHAINS",
            "CARD_TITLE_CARD" to "Tarjeta de débito/crédito",
            "CARD_TITLE_STABLECOIN" to "Stablecoins",
            "CHANGE_NAME_TEX" to "Nombra tu enlace <strong>Paynova.example</strong> en Configuración <0>cambiando tu nombre de usuario.</0>",
            "DOWNLOAD_BUTTON" to "Descargar imagen",
            "EMAIL_BUTTON" to "Correo electrónico",
            "EURO_SEGMENTED_CONTROLLER" to "Transferencia en Europa",
            "FEES_LINK" to "<0>Aplican tarifas adicionales</0>",
            "FEES_POPUP_CONTENT" to "ACH<br/><br/>\nMonto mínimo: \${amount} USD<br/><br/>\nMonto máximo: \${amount} USD<br/><br/>\nTiempo de acreditación: hasta 3-5 días hábiles<br/><br/>\n<br/><br/>\nWIRE<br/><br/>\nMonto mínimo \${amount} USD<br/><br/>\nMonto máximo: \${amount} USD<br/><br/>\nTiempo de acreditación: 1 día hábil (Los montos inferiores a \$1,500 USD están prohibidos y pueden resultar en la devolución de los fondos o una demora significativa)<br/><br/>\n<br/><br/>\nTipo de cambio: \${amount} USD = \${amount} USDC<br/><br/>\nTarifa fija: \${amount} USD<br/><br/>\nTarifa variable: {value}%<br/><br/>",
            "FEES_POPUP_TITLE" to "Tarifas de transacciones",
            "LANDING_DISCLAIMER" to "*Al compartir este enlace, aceptas que tu información bancaria sea compartida con posibles pagadores.",
            "LANDING_MAIN_PARAGRAPH" to "Ya sea mediante una transferencia bancaria, una tarjeta o una moneda estable de USA, te tenemos cubierto. Sin fronteras, sin complicaciones: solo transacciones rápidas y seguras desde cualquier persona, en cualquier parte del mundo.",
            "LANDING_PARAGRAPH" to "Ya sea que se trate de una transferencia bancaria, una tarjeta o monedas estables en USA., te tenemos cubierto. Sin fronteras, sin problemas: solo transacciones rápidas y seguras con cualquier persona, en cualquier lugar del mundo. <br/><br/>Comenzar es simple. Crea tu cuenta virtual en USA. hoy y accede a un mundo de posibilidades de pago.",
            "LANDING_TITLE" to "Recibe pagos compartiendo tu página Paynova.example",
            "LANDING_USVA_CTA" to "Abre tu cuenta virtual de USA",
            "LINK_BOX_TITLE" to "Comparte tu enlace de Paynova.example",
            "MAXIMUM_VALUE" to "Máximo: \${amount} USD",
            "MINIMUM_VALUE" to "Mínimo: \${amount} USD",
            "NEW_TAG" to "Nuevo",
            "PAYMENT_TITLE" to "¿Cómo te gustaría pagar?",
            "PAY_ME" to "Pagame en paynova.example/{username}",
            "PAY_ME_FULL_TEXT" to "Pagame en {link}",
            "PERSONAL_INFORMATION_BUTTON" to "Guardar estas preferencias ",
            "PERSONAL_INFORMATION_CHECKBOX" to "Acepto compartir esta información.",
            "PERSONAL_INFORMATION_DISCLAIMER" to "Al utilizar este producto, aceptas que los datos de su cuenta virtual de USA (incluido el nombre y la foto de perfil registrados para tu cuenta) se compartirán con posibles pagadores. Puedes optar por dejar de compartir esta información en cualquier momento.",
            "PERSONAL_INFORMATION_STOP_CHECKBOX" to "Acepto dejar de compartir esta información.",
            "PERSONAL_INFORMATION_TEXT_POPUP" to "¿Estás seguro que deseas dejar de compartir tu información personal? Una vez deshabilitada, tu página Paynova.example estará fuera de línea y nadie podrá acceder a tu información.",
            "PERSONAL_INFORMATION_TITLE_POPUP" to "Acuerdo de publicación de información",
            "QR_BUTTON" to "Código QR",
            "QR_CODE_DESCRIPTION" to "Comparte tu código para recibir pagos más rápido",
            "QR_CODE_HEADER" to "Mi código QR",
            "QR_INTRO_TEXT" to "Realiza pagos sin esfuerzo escaneando QR con tu teléfono móvil.",
            "QR_INTRO_TEXT_DESKTOP" to "Paga fácilmente ingresando Pix Key.",
            "QR_INTRO_TITLE" to "Pagos QR",
            "QR_INTRO_TITLE_DESKTOP" to "Pagar al comercio",
            "QR_LABEL" to "O escanea este código:",
            "SECTION_NAME" to "Paynova.example",
            "SECTION_TITLE" to "Paga a {username}",
            "SECTION_TITLE_STABLECOIN" to "Selecciona una stablecoin",
            "STABLECOIN_NOTE" to "Transfiere con stablecoin utilizando su blockchain preferida.",
            "STABLECOIN_NOTE_ALERT_PARAGRAPH" to "Los fondos por debajo de esa cantidad se perderán.",
            "STABLECOIN_NOTE_ALERT_TITLE" to "Mínimo: 20 {currency}",
            "STATIC_AIRTMME" to "Paynova.example - Paga desde cualquier lugar",
            "TEXT_BUTTON" to "Mensaje de texto",
            "TURN_OFF_LINK" to "Desactivar mi página Paynova.example",
            "USER_LINK" to "paynova.example/{username}",
            "US_SEGMENTED_CONTROLLER" to "Transferencia en EE. UU.",
        )
}
