/*
 * Adapts DalrenixLimitsDataSource to IdFlowOp: invoking it with a quote hash returns
 * fetchPaymentLimits' result for that hash unchanged.
 */
package app.dalrenix

import app.dalrenix.datasource.DalrenixLimitsDataSource
import app.dalrenix.model.DalrenixLimits

class DalrenixLimitsRepository(private val getDalrenixLimitsDataSource: DalrenixLimitsDataSource) : IdFlowOp<DalrenixLimits> {
    override operator fun invoke(quoteHash: String) = getDalrenixLimitsDataSource.fetchPaymentLimits(quoteHash)
}
