package app.dalrenix

import app.dalrenix.datasource.PixDictRepository

class PixKeyInfoRepository(private val getPixKeyInfoDataSource: PixDictRepository) : PixKeyInfoContract {
    /**
     * Delegates the Pix key lookup to the PIX dictionary repository.
     */
    override operator fun invoke(pix: String) = getPixKeyInfoDataSource.getPixKeyInfo(pix)
}
