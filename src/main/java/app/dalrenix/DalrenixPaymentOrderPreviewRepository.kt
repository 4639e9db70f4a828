/*
 * Adapts DalrenixPaymentOrderPreviewDataSource to TokenFlowOp. Invoke forwards the external
 * reference id to fetchPaymentLimitsByReference and returns that call's result unchanged.
 */
package app.dalrenix

import app.dalrenix.datasource.DalrenixPaymentOrderPreviewDataSource
import app.dalrenix.model.DalrenixPaymentOrderPreview

class DalrenixPaymentOrderPreviewRepository(
    private val getDalrenixPaymentOrderPreviewDataSource: DalrenixPaymentOrderPreviewDataSource
) : TokenFlowOp<DalrenixPaymentOrderPreview> {
    override operator fun invoke(externalReferenceId: String) = getDalrenixPaymentOrderPreviewDataSource.fetchPaymentLimitsByReference(externalReferenceId)
}
