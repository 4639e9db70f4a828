/*
 * Builds a read-only lookup table from subscription screen keys to Spanish display strings and
 * returns it through a single accessor. The map is built once, on the first call to getTexts, and
 * the same instance is handed back on every later call. Many values hold brace placeholders such
 * as {dueDate}, {paymentDate}, {renewDate} and {count}, numbered tags like <0>…</0>, and HTML
 * breaks. This object neither fills in nor interprets any of these, so every caller or renderer
 * has to handle them. Some keys come in variants, with a _MOBILE or _plural suffix next to a base
 * key, and choosing between them is left to the caller.
 */
package app.localization

/**
 * As a Kotlin object this is a single shared instance, so every caller reads the same table and no
 * one can construct a second copy.
 */
object SubscriptionTexts {
    /**
     * For a delegated property Kotlin generates a getter even when the property is private, and
     * that getter would have the same JVM signature, getTexts(), as the public function below.
     * Renaming it to textsTable avoids the platform declaration clash. The name is visible only at
     * the JVM level, and Kotlin code still refers to the property as texts.
     */
    @get:JvmName("textsTable")
    private val texts by lazy {
        // The lazy delegate, in its default synchronized mode, runs this block at most once, even
        // when several threads ask at the same time, and then caches the result. Keys are plain
        // strings compared exactly, so a lookup must match case and whitespace character for
        // character, and looking up an absent key returns null rather than failing. If a key
        // appeared twice in this list, mapOf would keep the later value. Iteration follows the
        // order in which the entries are written. Multi-line values are joined with + when the
        // block runs, so each embedded \n and <br/> becomes part of one single string.
        mapOf(
            "AMOUNT_CARD_MONTH" to "Mensual",
            "AMOUNT_CARD_TITLE" to "Costo de suscripción",
            "BANNER_CTA" to "Saber más",
            "BANNER_DESCRIPTION" to "Paga 0 comisiones en tus transacciones, recibe más cashback y accede a nuevos beneficios",
            "BANNER_TITLE" to "Plan de suscripción de Finora",
            "CANCEL_MODAL_CANCEL" to "Cancelar de todos modos",
            "CANCEL_MODAL_CTA" to "Mantener mi suscripción",
            "CANCEL_MODAL_DESCRIPTION" to "Nos encantaría que te quedaras. Si continuas, disfrutarás de: <br/><br/>\n" +
                                           "• Cero comisiones en tus transacciones hasta alcanzar 20 USDC, independientemente del método de pago. <br/>\n" +
                                           "• Reembolso de comisión del 20% en P2P, del 10% en Valridor, Direct y USVBA, y del 5% en PayPal (hasta $20 USDC) *Después de alcanzar los 20 USDC para nuestros principales métodos de pago. <br/>\n" +
                                           "• Paga solo $1 por nuestra tarjeta prepaga ARS (en lugar de $6). Recibe un reembolso en efectivo si ya has comprado una. *Aplica solo para usuarios de Argentina. <br/>\n" +
                                           "• Atención al cliente VIP. <br/><br/>\n" +
                                           "Si tienes algún problema o pregunta, <0>estamos aquí para ayudarte</0>. ¡Queremos que tengas la mejor experiencia posible!",
           "CANCEL_MODAL_DESCRIPTION_MOBILE" to "Nos encantaría que te quedaras. Si continuás, disfrutarás de: <br/>\n" +
                                           "• Cero comisiones en tus transacciones hasta alcanzar 20 USDC, independientemente del método de pago. \n" +
                                           "• Reembolso de comisión del 20% en P2P, del 10% en Valridor, Direct y USVBA, y del 5% en PayPal (hasta $20 USDC) *Después de alcanzar los 20 USDC para nuestros principales métodos de pago. \n" +
                                           "• Pagá solo $1 por nuestra tarjeta prepaga ARS (en lugar de $6). Recibí un reembolso en efectivo si ya has comprado una. *Aplica solo para usuarios de Argentina. \n" +
                                           "• Atención al cliente VIP. <br/>\n" +
                                           "Si tenés algún problema o pregunta, <0>estamos aquí para ayudarte</0>. ¡Queremos que tengás la mejor experiencia posible!",
            "CANCEL_MODAL_INFO" to "No importa lo que elijas, entrará en vigor el {dueDate}.",
            "CANCEL_MODAL_TITLE" to "¿Estás seguro que quieres cancelar tu suscripción?",
            "DETAILS_CANCEL_CTA" to "Cancelar plan",
            "DETAILS_DATE" to "Próximo pago: {paymentDate}",
            "DETAILS_DATE_ACTIVE" to "Plan activo hasta: {dueDate}",
            "DETAILS_DATE_MOBILE" to "Próximo pago: {dueDate}",
            "DETAILS_HISTORY_CTA" to "Historial de pagos",
            "DETAILS_PROGRAM_CTA" to "Detalles del programa",
            "DETAILS_STATE_ACTIVE" to "Suscripción activa",
            "DETAILS_STATE_INACTIVE" to "Suscripción inactiva",
            "DETAILS_STATE_UPCOMING" to "La suscripción comenzará pronto",
            "DETAILS_TITLE" to "Detalles de la suscripción",
            "LANDING_BENEFITS_TITLE" to "Beneficios exclusivos para vos",
            "LANDING_BENEFIT_DESCRIPTION_1" to "Aprovecha las comisiones cero en tus transacciones hasta alcanzar \$20 USDC, independientemente del método de pago.",
            "LANDING_BENEFIT_DESCRIPTION_2" to "Reembolso de comisión del 20% en P2P, del 10% en Valridor, Direct y USVBA, y del 5% en PayPal (hasta 20 USDC)<br/>\n" +
                    "*Después de alcanzar los 20 USDC para nuestros principales métodos de pago.",
            "LANDING_BENEFIT_DESCRIPTION_3" to "Paga solo 1USDC por nuestra tarjeta prepaga ARS (en lugar de 6 USDC)\nRecibe un reembolso en efectivo si ya has comprado una.",
            "LANDING_BENEFIT_DESCRIPTION_4" to "Disfruta de soporte prioritario, con tiempos de respuesta más rápidos y una resolución veloz para todos sus tickets de soporte, brindándote tranquilidad y un servicio ininterrumpido.",
            "LANDING_BENEFIT_TITLE_1" to "Cero comisiones en todo",
            "LANDING_BENEFIT_TITLE_2" to "Reembolso de tarifa adicional",
            "LANDING_BENEFIT_TITLE_3" to "Descuento en la tarjeta prepaga",
            "LANDING_BENEFIT_TITLE_4" to "Atención al cliente VIP",
            "LANDING_CLOSURE" to "¡Todo esto por un solo pago mensual! <br/><br/>\n" +
                    "No te lo puedes perder. Ahorra más, simplifica tu experiencia y disfruta de beneficios que realmente marcan la diferencia. Suscríbete ahora y comienza a disfrutar de todas estas recompensas. Para conocer todos los detalles, consulta <0>nuestros Términos del Servicio de Suscripción</0>.",
            "LANDING_CTA" to "Suscríbete hoy",
            "LANDING_INTRO" to "Únete a nuestro plan de suscripción y aprovecha los beneficios diseñados para maximizar tus ahorros y mejorar tu experiencia. Con cero cargos por agregar fondos, reembolsos adicionales y soporte prioritario, esta es la oportunidad perfecta para obtener más por menos.\n" +
                    " <br/> <br/>\n" +
                    "<strong>Descubre todo lo que puedes ganar suscribiéndote hoy. El plan empezará a hacerse efectivo el {paymentDate}, ese día cobraremos el importe y empezarás a disfrutar de los beneficios.</strong>",
            "LANDING_TITLE" to "¡Multiplica tus beneficios con nuestra suscripción mensual!",
            "RENEWAL_POPUP_CANCEL" to "Cancelar suscripción",
            "RENEWAL_POPUP_CTA_ADD_FUNDS" to "Agregar fondos",
            "RENEWAL_POPUP_CTA_OK" to "Entendido",
            "RENEWAL_POPUP_DESCRIPTION" to "El importe se descontará de tu saldo. Intentaremos descontar los fondos hasta 3 veces, si no hay fondos suficientes en tu saldo, se cancelará la suscripción. <br /><br />\n" +
                    "Recuerda que puedes reactivar o gestionar tu plan en cualquier momento realizando el pago nuevamente en la <0>sección de ajustes</0>. <br /><br />\n" +
                    "Asegúrate de tener los fondos en tu saldo para evitar la cancelación.",
            "RENEWAL_POPUP_INFO" to "Tu plan de suscripción de Finora con pago mensual se renovará mañana y cobraremos el pago el {renewDate}.",
            "RENEWAL_POPUP_INFO_plural" to "Tu plan de suscripción de Finora con pago mensual se renovará en {count} días y cobraremos el pago el {renewDate}.",
            "RENEWAL_POPUP_TITLE" to "Tu suscripción se renovará pronto",
            "SUBSCRIPTION_POP_UP_ALERT" to "Tu plan de suscripción de Finora con pago mensual comenzará el <strong>1° de Diceimbre, 2024. Ese día cobraremos el pago de la suscripción de tu saldo.</strong>",
            "SUBSCRIPTION_POP_UP_CHECKBOX" to "Confirmo que el monto se cobrará de mi saldo y acepto los <0>Términos del Servicio de Suscripción</0>.",
            "SUBSCRIPTION_POP_UP_CHECKBOX_LINK " to "/subscription",
            "SUBSCRIPTION_POP_UP_TEXT" to "El importe se descontará de tu saldo. Intentaremos deducir los fondos hasta 3 veces. Si no hay fondos suficientes en tu saldo, se cancelará la suscripción. \n" +
                    " <br/> <br/>\n" +
                    "Asegurate de tener los fondos en su saldo para evitar la cancelación.",
            "SUBSCRIPTION_POP_UP_TITLE" to "Tu suscripción comenzará pronto",
            "TERMS_LINK" to "https://help.finora.example/es-LA/support/solutions/articles/47001267255-terms-of-subscription-service",
            "TITLE_SECTION" to "Plan de suscripción de Finora",
            "VALUE" to "al mes"
        )
    }

    /**
     * Returns the table typed as a read-only Map<String, String>. The first call pays the cost of
     * building it, and each later call returns the cached instance. Values come back raw. For
     * example, getTexts()["DETAILS_DATE"] gives "Próximo pago: {paymentDate}" with the placeholder
     * still in place, so the caller must substitute the actual date. Likewise, the caller must
     * choose between RENEWAL_POPUP_INFO and RENEWAL_POPUP_INFO_plural based on the day count,
     * because nothing here looks at {count}.
     */
    fun getTexts() = texts
}
