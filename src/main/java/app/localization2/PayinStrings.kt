/*
 * Holds Portuguese texts for payin confirmation messages, statuses and the single payin card in a
 * map built lazily on first read and cached afterwards.
 */
package app.localization2

object PayinStrings {
    val translations: Map<String, String> by lazy {
        // The description values embed an {amount} token inside a <0>...</0> wrapper, stored as
        // literal characters. For example, PAYIN_CONFIRMED_DESCRIPTION keeps {amount} verbatim
        // until whoever reads it replaces the token. Keys are resolved per object, so the same key
        // in another strings object does not clash.
        mapOf(
            "CODE" to "C\u00f3digo",
            "PAYIN_CONFIRMED_DESCRIPTION" to "Voc\u00ea recebeu <0>{amount}</0> com sucesso",
            "PAYIN_CONFIRMED_TITLE" to "PAGAMENTO RECEBIDO",
            "PAYIN_CREATED_DESCRIPTION" to "Voc\u00ea solicitou <0>{amount}</0> com sucesso",
            "PAYIN_CREATED_TITLE" to "Payin criou",
            "PAYIN_PROCESSING_DESCRIPTION" to "Seu pagamento est\u00e1 sendo processado",
            "PAYIN_PROCESSING_TITLE" to "PROCESSANDO PAGAMENTO",
            "SINGLE_PAYIN_CARD_CANCEL" to "Cancelar",
            "SINGLE_PAYIN_CARD_TITLE" to "Quantidade",
            "SINGLE_PAYIN_NOTE_LABEL" to "Observa\u00e7\u00e3o",
            "SINGLE_PAYIN_RECIPIENT_LABEL" to "Pagamento conclu\u00eddo por",
            "STATUS_CANCELED" to "Cancelado",
            "STATUS_CONFIRMED" to "CONCLU\u00cdDO",
            "STATUS_CREATED" to "Criado",
            "STATUS_PROCESSING" to "Em progresso",
            "TAB_BRIDGE_PAYIN_ACTIVITY" to "PAGAMENTOS",
            "TYPE_PAYIN" to "PAGAMENTO",
            "WAIT_TEXT" to "Pagamento em andamento. Por favor aguarde",
        )
    }
}
