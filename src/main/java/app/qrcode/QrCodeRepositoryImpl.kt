package app.qrcode

import app.qrcode.data.QrCodeDataSource
import kotlinx.coroutines.flow.flow

class QrCodeRepositoryImpl(
    private val qrCodeDataSource: QrCodeDataSource,
): app.qrcode.QrCodeRepository {
    /**
     * Cold flow: the data source is queried again on each collection, and each collection emits
     * exactly one value.
     */
    override fun resolveUrl(qrCodeString: String) = flow {
        emit(qrCodeDataSource.getQrCode(qrCodeString))
    }

    /**
     * Same single-emission flow as resolveUrl, but reads through the cached lookup.
     */
    override fun resolveFallbackUrl(qrCodeString: String) = flow {
        emit(qrCodeDataSource.getCachedQrCode(qrCodeString))
    }
}
