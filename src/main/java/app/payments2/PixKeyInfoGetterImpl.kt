/*
 * Passes the pix string to the repository and returns its DictKeyInfo result unchanged.
 */
package app.payments2

import app.dalrenix.CodeFlowOp

class PixKeyInfoGetterImpl(
    private val getPixKeyInfoRepository: CodeFlowOp<app.dalrenix.model.DictKeyInfo>
) : PixKeyInfoGetter {

    override operator fun invoke(pix: String) = getPixKeyInfoRepository(pix)
}
