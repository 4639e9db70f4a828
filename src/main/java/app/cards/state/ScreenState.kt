/*
 * Prepaid card display values, with loading and balanceVisible starting true and the rest null
 * until mapped.
 */
package app.cards.state

import app.message.handler.MessageHandler

data class ScreenState(
    val localBalance: String? = null,
    val walletBalance: String? = null,
    val loading: Boolean? = true,
    val error: MessageHandler? = null,
    val balanceVisible: Boolean = true,
    val prepaidCardExchangeRate: String? = null
)
