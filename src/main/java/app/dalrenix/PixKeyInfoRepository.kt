/*
 * Adapts PixDictRepository to CodeFlowOp, forwarding the pix string to fetchDictKeyInfo and
 * returning its result.
 */
package app.dalrenix

import app.dalrenix.datasource.PixDictRepository
import app.dalrenix.model.DictKeyInfo

class PixKeyInfoRepository(private val getPixKeyInfoDataSource: PixDictRepository) : CodeFlowOp<DictKeyInfo> {
    override operator fun invoke(pix: String) = getPixKeyInfoDataSource.fetchDictKeyInfo(pix)
}
