/*
 * Supplies the Portuguese labels for the home screen's balance card, payout titles and activity
 * lists as a map built lazily on first read.
 */
package app.localization2

object HomeStrings {
    val translations: Map<String, String> by lazy {
        // SEE_ACTIVITY and SEE_BULK_ACTIVITY carry identical text but stay separate keys, so
        // either can change alone.
        mapOf(
            "ACTIVITY" to "Atividade",
            "ADD_FUNDS" to "Adicionar",
            "EMPTY_ACTIVITY" to "Voc\u00ea ainda n\u00e3o tem nenhuma transa\u00e7\u00e3o.",
            "HOME_TITLE_ALL_PAYOUTS" to "Pagamentos Individuais",
            "HOME_TITLE_BULK_PAYOUTS" to "Pagamentos em massa",
            "HOME_TITLE_RECENT" to "Atividade recente",
            "HOME_TITLE_TOTAL_BALANCE" to "Saldo",
            "MAIN_CARD_PAYOUT_BUTTON" to "Fazer pagamentos",
            "SEE_ACTIVITY" to "Ver atividade",
            "SEE_BULK_ACTIVITY" to "Ver atividade",
        )
    }
}
