/*
 * Adapts InitializePixOrderDataSource to AmountLimitFlowOp: the pix string and the optional limit,
 * null included, go to fetchDalrenixOrder unchanged.
 */
package app.dalrenix

import app.dalrenix.datasource.InitializePixOrderDataSource
import java.math.BigDecimal

class PixOrderInitRepository(
    private val initializePixOrderDataSource: InitializePixOrderDataSource
) : AmountLimitFlowOp<String> {
    override operator fun invoke(pix: String, limit: BigDecimal?) =
        initializePixOrderDataSource.fetchDalrenixOrder(pix, limit)
}
