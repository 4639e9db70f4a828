/*
 * Holds the pre-order confirmation send result, price and ScreenCalneTia, which default to Empty,
 * zero and null.
 */
package app.cards.state

import app.message.handler.LoadResult
import app.calnetia.model.ScreenCalneTia
import java.math.BigDecimal

data class PreOrderConfirmationState(
    val sendPreOrderConfirmationResponse: LoadResult<*> = LoadResult.Empty,
    val price: BigDecimal = BigDecimal.ZERO,
    val calneTia: ScreenCalneTia? = null,
) {
    /**
     * False only while Loading, so Empty counts as true.
     */
    val hasSendResponse: Boolean
        get() = sendPreOrderConfirmationResponse != LoadResult.Loading
}
