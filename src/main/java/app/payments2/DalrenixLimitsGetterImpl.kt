/*
 * Forwards the quote hash to the repository and returns its DalrenixLimits result unchanged.
 */
package app.payments2

import app.dalrenix.IdFlowOp

class DalrenixLimitsGetterImpl(
    private val getDalrenixLimitsRepository: IdFlowOp<app.dalrenix.model.DalrenixLimits>
) : DalrenixLimitsGetter {

    override fun invoke(quoteHash: String) = getDalrenixLimitsRepository(quoteHash)
}
