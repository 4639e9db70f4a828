/*
 * Supplies the Spanish interface texts for an investment feature as one read-only map keyed by
 * constant names. The texts cover the landing page, risk notices, invest and withdraw flows and
 * the transaction table. The map is built lazily on the first read of INSTANCE and then shared.
 * Several values are templates rather than finished text: they hold positional slots, a named
 * slot, numbered tag pairs and HTML line breaks. Something outside this map must fill or render
 * these before display.
 */
package app.localization

object InvestmentStrings {
    /**
     * Initialization runs once under the lazy delegate's lock. No strings are allocated before
     * that first read, and every later read returns the same map instance.
     */
    val INSTANCE: Map<String, String> by lazy {
        // Values are stored literally, with no substitution, trimming or escaping done here. In
        // AMOUNT_RANGE, slot {1} follows Mín. and slot {0} follows Máx. A formatter filling by
        // index with arguments ("500", "10") would therefore show "Mín. 10 / Máx. 500", so
        // argument order matters. In the fixed-amount texts, $ is followed by a digit, so Kotlin
        // does not treat it as a template and the dollar sign stays literal. A $ placed directly
        // before a letter would start string interpolation and would need escaping. LANDING_BODY
        // is joined from three literals with + when the map is built. It keeps its leading space,
        // its <br/> markers and its trailing double space. Keys must stay unique and are matched
        // case-sensitively. mapOf keeps the last value for a repeated key without any error, so a
        // duplicate entry added here would silently replace the earlier text.
        mapOf(
            "ACCEPT_RISK" to "Aceptar y continuar",
            "ADD_FUNDS_COMPLETED_BODY" to "Saldo total invertido $100,00 USDC",
            "ADD_FUNDS_COMPLETED_TITLE" to "Se han invertido $100.00 USDC",
            "ADD_FUNDS_TITLE" to "¿Cuánto quieres invertir?",
            "ALL_TRANSACTIONS_BUTTON" to "Ver todas las transacciones",
            "AMOUNT_RANGE" to "Mín. {1} / Máx. {0}",
            "AMOUNT_TITLE_TABLE" to "Cantidad",
            "AUDIT_LINK_URL" to "https://docs.blend.capital/audits-and-bug-bounties",
            "BLEND_LINK_URL" to "https://www.blend.capital",
            "COACHMARK_TEXT_DESKTOP" to "Haga clic aquí para ver el APY actualizado.",
            "COACHMARK_TEXT_MOBILE" to "Esta sección muestra el saldo actual de tu inversión. Pulsa para abri y explorar los detalles de tu inversión.",
            "CURRENT_BALANCE" to "Saldo actual",
            "DATE_TITLE_TABLE" to "Fecha",
            "DIVESTED_TYPE" to "Desinvertido",
            "DIVEST_BUTTON" to "Retirar",
            "EARNINGS_TITLE" to "Ganancias de por vida",
            "EARN_RATE" to "Tasa de retorno actual APY",
            "EMPTY" to "No pudimos encontrar ninguna transacción",
            "FAQ_LINK" to "¿Tienes preguntas? Consulta nuestras <0>Preguntas frecuentes</0>",
            "FAQ_LINK_URL" to "https://docs.blend.capital/users/general-faq#are-there-risks-when-using-blend",
            "FEATURE_ONE" to "Mueva sus fondos entre el saldo USDC de Paygrid y el protocolo Blend en cualquier momento",
            "FEATURE_THREE" to "Continúa generando ingresos adicionales en tu trayectoria como emprendedor digital",
            "FEATURE_TWO" to "Recibe tus intereses diariamente y mira cuánto ganas periódicamente",
            "FROM_LABEL" to "Desde",
            "FUNDS_BALANCE" to "Saldo de inversiones {balance}",
            "IMPORTANT_NOTICE" to "AVISO IMPORTANTE",
            "INVESTED_TYPE" to "Invertido",
            "INVEST_BUTTON" to "Invertir",
            "INVEST_PROCESSING_DESCRIPTION" to "Este tipo de transacciones se realizan de inmediato. Si tienes algún problema, envíenos un correo electrónico a <0>support@paygrid.example</0> con su ID de transacción a continuación.",
            "INVEST_PROCESSING_TITLE" to "Tu solicitud está siendo procesada",
            "LANDING_BODY" to (
                " Comience a hacer crecer su patrimonio hoy, pero tenga en cuenta que todas las inversiones conllevan riesgos.<br/>" +
                    "Si bien tiene el potencial de obtener grandes ganancias, también existe la posibilidad de perder dinero.<br/>" +
                    "Asegúrese de invertir sabiamente y dentro de su tolerancia al riesgo.  "
                ),
            "LANDING_CTA" to "COMIENCE A INVERTIR",
            "LANDING_SUBTITLE" to "Maximice su crecimiento con la nueva posibilidad de Inversión.",
            "LANDING_TITLE" to "Aumente sus inversiones y gane intereses diarios",
            "MAX_LABEL" to "Máximo (USDC)",
            "MIN_LABEL" to "Mínimo (USDC)",
            "NOTICE_EIGHT" to "Paygrid no intermedia en tu inversión. Tu cuenta interactúa directamente con el protocolo DeFi, lo que significa que Paygrid no se beneficia de tu dinero.",
            "NOTICE_FIVE" to "No se requiere un tiempo mínimo: su dinero crece cada segundo",
            "NOTICE_FOUR" to "Este protocolo ha sido <0>auditado</0> para garantizar su seguridad y legitimidad.",
            "NOTICE_ONE" to "Invierta únicamente si está seguro de comprender los riesgos",
            "NOTICE_SEVEN" to "El APY puede fluctuar con el tiempo y puede aumentar o disminuir sin previo aviso.",
            "NOTICE_SIX" to "Puedes retirar tu inversión en cualquier momento",
            "NOTICE_THREE" to "Al invertir, básicamente proporcionas liquidez en USDC a un fondo de préstamos garantizados en XLM, la criptomoneda nativa de Stellar. Esto significa que otros usuarios obtienen préstamos en USDC proporcionando XLM como garantía. Si no devuelven el préstamo, su XLM se liquida y el USDC prestado se devuelve al fondo de liquidez mediante el intercambio de XLM por USDC.",
            "NOTICE_TWO" to "El protocolo DeFi utilizado es <0>BLEND</0>, un protocolo para préstamos garantizados en Soroban construido sobre la red Stellar",
            "READ_INVESTMENTS_CONDITIONS" to "He leído y acepto <0>los términos de servicio de la Cuenta de Inversión</0>. Acepto que Paygrid comparta mi información personal con BLEND para la creación de una Cuenta de Inversión.",
            "REDIRECT_INVESTMENT" to "Vaya a su cuenta",
            "RESET_BUTTON" to "Reiniciar",
            "SEARCH_BUTTON" to "Buscar",
            "SEARCH_PLACEHOLDER" to "Introduzca el tipo de movimiento",
            "STATE_TITLE_TABLE" to "Estado",
            "SUCCESSFUL_DIVESTED_MESSAGE" to "¡Increíble! Los fondos se han retirado",
            "SUCCESSFUL_INVESTED_MESSAGE" to "¡Increíble! Los fondos ya se han invertido.",
            "SWIPE_TITLE" to "Desliza hacia abajo para actualizar el porcentaje de rendimiento anual APY",
            "TAKE_OUT_BUTTON" to "Retirar",
            "TOTAL_DIVESTED_AMOUNT" to "Retiraste",
            "TOTAL_DIVEST_AMOUNT" to "Retirarás",
            "TOTAL_INVESTED_AMOUNT" to "Invertiste",
            "TO_LABEL" to "Hasta",
            "TYPE_TITLE_TABLE" to "Tipo de transacción",
            "WITHDRAW_FUNDS_TITLE" to "¿Cuánto quieres retirar?",
            "YIELD_RATE" to "Tasa de ganancias APY"
        )
    }
}
