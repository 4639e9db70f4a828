/*
 * Supplies a fixed table of Spanish user-facing text for the prepaid card screens, keyed by
 * uppercase identifiers. The table is not built when the object loads: the private initializer
 * class is a function value handed to lazy, which calls it on the first read of cardStrings and
 * caches the resulting map for every later read. Callers look values up by key and fill in any
 * brace-delimited placeholders, such as amount, cardValue, walletAmount, exchangeAmount or volume,
 * themselves. Some values also carry inline markup or newlines, and these come back exactly as
 * written.
 */
package app.localization

/**
 * As a Kotlin object there is exactly one holder per process, so every caller shares the same lazy
 * table. Loading the object only creates the Lazy wrapper, not the map.
 */
object CardStrings {
    /**
     * lazy with only an initializer uses the synchronized mode, so concurrent first reads still
     * build the map once and every thread gets that same instance.
     */
    private val cardStringsLazy = lazy(CardStringsInitializer.instance)
    /**
     * Implements the zero-argument function type directly, so an instance can be passed to lazy
     * where a lambda would normally go. Because it is private, no code outside this object can
     * call it to build a separate copy of the table.
     */
    private class CardStringsInitializer : () -> Map<String, String> {
        companion object {
            /**
             * Shared initializer instance whose only shown use is setting up cardStringsLazy.
             * Through that path, a successful build happens at most once.
             */
            val instance = CardStringsInitializer()
        }

        // Each call allocates a brand-new map. Going through the lazy holder is what limits the
        // program to one cached copy, so calling invoke directly elsewhere would duplicate the
        // whole table.
        override fun invoke(): Map<String, String> {
            // mapOf keeps insertion order. If a key is repeated, only the last value for it is
            // kept, so adding an entry under an existing key replaces the earlier text rather than
            // adding a second one. Keys ending in MOBILE are variants that use plain newlines
            // where their desktop counterparts use HTML line-break tags. Numbered tag pairs in the
            // help texts wrap a span of the sentence and are returned untouched. For example, the
            // completed-add title keeps its amount placeholder, so a caller that substitutes a
            // formatted sum gets the whole finished sentence back.
            return mapOf(
                "BACK_MANAGE_CARD_BUTTON" to "Volver a la tarjeta",
                "CARD_ADD_MAKER_COMPLETED_TITLE" to "{amount} han sido añadidos a tu tarjeta Nubipay!",
                "CARD_BUY_MAKER_ACCEPTED_HEADER_NEW" to "Su solicitud para agregar fondos a su Tarjeta Prepaga se está procesando.",
                "CARD_DASHBOARD_ACTIVITY" to "Ver transacciones",
                "CARD_DASHBOARD_ADD" to "Fondear Tarjeta",
                "CARD_DASHBOARD_CHANGE_PIN" to "Cambiar PIN",
                "CARD_DASHBOARD_CTA" to "Gestionar tarjeta",
                "CARD_DASHBOARD_DESCRIPTION" to "Toda la gestión de la tarjeta y la revisión de la actividad se realiza en la aplicación de la tarjeta prepaga Nubipay.",
                "CARD_DASHBOARD_FREEZE" to "Pausar",
                "CARD_DASHBOARD_REPLACE" to "Reemplazar",
                "CARD_DASHBOARD_REPLACE_MODAL_DESCRIPTION" to "Si ya no está en posesión de su tarjeta, primero congélela. Una vez congelada, para solicitar una nueva tarjeta por favor:<br>\n1) Completa el pago, y luego<br>\n2) Contacta con Cynevel para solicitar una nueva tarjeta.",
                "CARD_DASHBOARD_REPLACE_MODAL_SECONDARY_BUTTON" to "Contactar Cynevel",
                "CARD_DASHBOARD_REPLACE_MODAL_TITLE" to "Reemplaza tu tarjeta",
                "CARD_DASHBOARD_TITLE" to "Administrá tu tarjeta prepaga",
                "CARD_DASHBOARD_WITHDRAW" to "Retirar efectivo",
                "CARD_DASHBOARD_WITHDRAW_MODAL_CTA" to "Entendido",
                "CARD_DASHBOARD_WITHDRAW_MODAL_DESCRIPTION" to "Con tu tarjeta prepaga Nubipay podrás retirar efectivo en cualquier cajero automático de Argentina. Solo ingresa tu PIN, ingresa el monto y confirma.",
                "CARD_DASHBOARD_WITHDRAW_MODAL_TITLE" to "Retirar efectivo de cajeros automáticos",
                "CARD_DELIVERED_CTA" to "Activar / Ver envío",
                "CARD_DELIVERED_DESCRIPTION" to "Ni bien la recibas activala y empezá a disfrutar de todos sus beneficios. Si todavía no te llegó, no te preocupes, podés ver el estado del envío.",
                "CARD_DELIVERED_TITLE" to "¡Tu tarjeta está en camino!",
                "CARD_KYC_REJECTED_DESCRIPTION" to "Lamentamos informarle que su solicitud de tarjeta prepaga fue rechazada. Estamos procesando el reembolso y pronto verás el monto reflejado en tu cuenta. Agradecemos su comprensión y estamos aquí para ayudarle con cualquier pregunta.",
                "CARD_KYC_REJECTED_HELP" to "¿Necesitas ayuda? Por favor, <0>Contáctenos</0>.",
                "CARD_KYC_REJECTED_HELP_MOBILE" to "¿Necesitas ayuda? Por favor, <0>contactar con cynevel</0>.",
                "CARD_KYC_REJECTED_TITLE" to "Su pedido de tarjeta prepaga ha sido rechazado",
                "CARD_PURCHASED_NOTE" to "Compra de Tarjeta Prepaga Nubipay",
                "CARD_SHIPPED_CTA" to "Ver detalles",
                "CARD_SHIPPED_DESCRIPTION" to "Recibirás tu tarjeta en un plazo de 5 días hábiles. Hacé clic en “Ver detalles” para conocer el estado de tu pedido.",
                "CARD_SHIPPED_DESCRIPTION_MOBILE_1" to "Recibirás tu tarjeta en un plazo de 5 días hábiles. Hacé clic en “Ver detalles” para conocer el estado de tu pedido.",
                "CARD_SHIPPED_DESCRIPTION_MOBILE_2_1" to "Si recibió su tarjeta antes del seguimiento actualizada a entregada, <0>haga clic aquí. </0>",
                "CARD_SHIPPED_TITLE" to "Estamos preparando tu tarjeta prepaga",
                "CARD_SIGN_AGREEMENT_URL" to "https://www.bridge.xyz/legal/e-sign-consent-disclosure",
                "CONTACT_CYNEVEL_LINK" to "https://www.nubipay.example/es/contacto/",
                "CURRENT_EXCHANGE_LABEL" to "Tasa de cambio actual",
                "DASHBOARD_CARD_HELP_MOBILE" to "¿Necesitas ayuda? Por favor contáctenos.",
                "DELIVERED_CARD_HELP_MOBILE" to "¿Necesitas ayuda? Por favor contáctenos.",
                "FETCH_ERROR_BODY" to "¿Necesitas ayuda? Por favor contáctanos.",
                "FETCH_ERROR_BUTTON" to "Actualizar",
                "FETCH_ERROR_TITLE" to "¡Ups! Algo salió mal, actualiza para intentarlo de nuevo.",
                "FUND_CYNEVEL_CARD_CREATED_MESSAGE" to "Transferiremos tus fondos a tu tarjeta Prepaga Nubipay directamente desde tu saldo Nubipay. Podría tardar unos minutos.\n\nEstas transacciones de retiro demoran entre 1 y 2 minutos. Si no recibe los fondos después de 1 día, envíenos un correo electrónico a support@nubipay.example con su ID de transacción a continuación.",
                "ORDER_CARD_CTA" to "Verificar identidad",
                "ORDER_CARD_CTA_MOBILE" to "Verificar identidad",
                "ORDER_CARD_DESCRIPTION" to "Para recibirla y comenzar a disfrutar de los beneficios, necesitamos que verifiques tu identidad y completes los datos de envío.\n<br><br>\nTené a mano tu documento. No te llevará más de 5 minutos.",
                "ORDER_CARD_DESCRIPTION_MOBILE" to "Para recibirla y comenzar a disfrutar de los beneficios, necesitamos que verifiques tu identidad y completes los datos de envío.\n\nTené a mano tu documento. No te llevará más de 5 minutos.",
                "ORDER_CARD_HELP" to "¿Necesitas ayuda? Por favor, <0>Contáctenos</0>.",
                "ORDER_CARD_HELP_MOBILE" to "¿Necesitas ayuda? Por favor contáctenos.",
                "ORDER_CARD_PRIVACY_POLICY" to "Política de Privacidad",
                "ORDER_CARD_TITLE" to "¡Compraste tu tarjeta Nubipay!",
                "ORDER_CARD_TITLE_MOBILE" to "¡Compraste tu tarjeta Nubipay!",
                "PURCHASE_CARD_CTA" to "Solicitar ahora",
                "PURCHASE_CARD_CTA_MOBILE" to "Solicitar ahora",
                "PURCHASE_CARD_DESCRIPTION_1" to "¡Pedí tu tarjeta ahora por solo <strong>{cardValue}</strong>!\n<br><br>\nPodrás usar tu tarjeta Nubipay de forma presencial, online y para retirar efectivo en cajeros automáticos de Argentina. En alianza con Cynevel, ofrecemos una forma sencilla de gastar tus fondos en Nubipay al tipo de cambio paralelo.",
                "PURCHASE_CARD_DESCRIPTION_2" to "<strong>Tipo de cambio actual:<br />{walletAmount} = {exchangeAmount}</strong>",
                "PURCHASE_CARD_DESCRIPTION_3" to "Incluye una comisión de financiación de la tarjeta del 1,3%.",
                "PURCHASE_CARD_DESCRIPTION_4" to "Hacé clic en 'Solicitar ahora', confirmá tu pago y asegurate de ser de los primeros en aprovechar todas las ventajas de la Tarjeta Prepaga Nubipay.\n<br><br>\n¡Sólo hay un número limitado de tarjetas disponibles!",
                "PURCHASE_CARD_DESCRIPTION_MOBILE_1" to "¡Pedí tu tarjeta ahora por solo {cardValue}!\n\nPodrás usar tu tarjeta Nubipay de forma presencial, online y para retirar efectivo en cajeros automáticos de Argentina. En alianza con Cynevel, ofrecemos una forma sencilla de gastar tus fondos en Nubipay al tipo de cambio paralelo.",
                "PURCHASE_CARD_DESCRIPTION_MOBILE_2" to "Tipo de cambio actual: \n{walletAmount} = {exchangeAmount}",
                "PURCHASE_CARD_DESCRIPTION_MOBILE_3" to "Incluye comisión por financiación con tarjeta del 1,3%.",
                "PURCHASE_CARD_DESCRIPTION_MOBILE_4" to "Hacé clic en 'Solicitar ahora', confirmá tu pago y asegurate de ser de los primeros en aprovechar todas las ventajas de la Tarjeta Prepaga Nubipay.\n\n¡Sólo hay un número limitado de tarjetas disponibles!",
                "PURCHASE_CARD_MODAL_CARD_FEE" to "Comisión",
                "PURCHASE_CARD_MODAL_CARD_FEE_DESCRIPTION" to "Se aplica una comisión por sobre el límite mensual de envíos:\nvolumen enviado mensual mayor a {volume} o más 3 envíos mensuales",
                "PURCHASE_CARD_MODAL_CARD_PRICE" to "Costo de la tarjeta",
                "PURCHASE_CARD_MODAL_CTA" to "Confirmar pago",
                "PURCHASE_CARD_MODAL_CTA_MOBILE" to "Confirmar pago",
                "PURCHASE_CARD_MODAL_CTA_TOTAL" to "Total",
                "PURCHASE_CARD_MODAL_CTA_TOTAL_MOBILE" to "Total",
                "PURCHASE_CARD_MODAL_DESCRIPTION" to "Una vez realizada la compra de la tarjeta, deberás esperar la fecha de lanzamiento para recibirla ¡No te preocupes, te estaremos contactando para que nos brindes los datos de entrega!",
                "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_CTA" to "Agregar fondos",
                "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_CTA_MOBILE" to "Añadir fondos",
                "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_DESCRIPTION" to "Agregue fondos a su cuenta de Nubipay para continuar con el proceso de compra de la Tarjeta PrePaga",
                "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_TITLE" to "Saldo insuficiente",
                "PURCHASE_CARD_MODAL_INSUFFICIENT_BALANCE_TITLE_MOBILE" to "Saldo insuficiente",
                "PURCHASE_CARD_MODAL_TITLE" to "Comprá tu Tarjeta Prepaga",
                "PURCHASE_CARD_MODAL_TITLE_MOBILE" to "Comprá tu Tarjeta Prepaga",
                "PURCHASE_CARD_TITLE" to "¡Realizá todas tus compras con la Tarjeta Prepaga de Nubipay!",
                "PURCHASE_CARD_TITLE_MOBILE" to "¡Realizá todas tus compras con la Tarjeta Prepaga de Nubipay!",
                "SHIPPING_CARD_HELP_MOBILE" to "¿Necesitas ayuda? Por favor, <0>contactar con cynevel</0>.",
                "TITLE_SECTION" to "Tarjeta prepaga",
                "TITLE_SECTION_MOBILE" to "Tarjeta prepaga",
                "VIEW_CARD_INFO" to "Ver datos",
            )
        }
    }

    /**
     * Uses a getter instead of a stored value, so the first read triggers the build and every
     * later read returns the cached map without rebuilding it. Looking up an unknown key with get
     * returns null, so callers need their own fallback for keys not listed here.
     */
    val cardStrings: Map<String, String> get() = cardStringsLazy.value
}
