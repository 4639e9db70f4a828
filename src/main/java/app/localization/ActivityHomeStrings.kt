/*
 * Supplies Spanish display text for the home and activity screens as a key-to-text map that is
 * built once, on the first call to ActivityHomeStrings, and then returned unchanged.
 */
package app.localization

object ActivityHomeStrings : () -> Map<String, String> {
    private val strings: Map<String, String> by lazy(ActivityHomeLoader)

    override fun invoke(): Map<String, String> = strings
}

private object ActivityHomeLoader : (() -> Map<String, String>)
{
    override fun invoke(): Map<String, String> {
        // SEE_ACTIVITY and SEE_BULK_ACTIVITY hold the same text, so editing one leaves the other
        // as it is.
        return mapOf(
            "ACTIVITY" to "Actividad",
            "ADD_FUNDS" to "Agregar",
            "EMPTY_ACTIVITY" to "Aún no tienes ninguna transacción.",
            "HOME_TITLE_ALL_PAYOUTS" to "Pagos Individuales",
            "HOME_TITLE_BULK_PAYOUTS" to "Pagos masivos",
            "HOME_TITLE_RECENT" to "Actividad reciente",
            "HOME_TITLE_TOTAL_BALANCE" to "Balance",
            "MAIN_CARD_PAYOUT_BUTTON" to "Realizar pagos",
            "SEE_ACTIVITY" to "Ver actividad",
            "SEE_BULK_ACTIVITY" to "Ver actividad"
        )
    }
}
