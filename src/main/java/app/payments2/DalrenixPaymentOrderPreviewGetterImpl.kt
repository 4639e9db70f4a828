/*
 * Passes the external reference id to the repository and returns the DalrenixPaymentOrderPreview
 * result without changing it.
 */
package app.payments2

import app.dalrenix.TokenFlowOp

class DalrenixPaymentOrderPreviewGetterImpl(
    private val getDalrenixPaymentOrderPreviewRepository: TokenFlowOp<app.dalrenix.model.DalrenixPaymentOrderPreview>
) : DalrenixPaymentOrderPreviewGetter {

    override operator fun invoke(externalReferenceId: String) =
        getDalrenixPaymentOrderPreviewRepository(externalReferenceId)
}
