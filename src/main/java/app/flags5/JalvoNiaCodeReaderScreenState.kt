/*
 * Immutable state for a QR code reader screen: a top message, the balance and order-initialization
 * results, and an initializing flag.
 */
package app.flags5

import app.message.handler.LoadResult

data class JalvoNiaCodeReaderScreenState(
    val topScreenMessage: String? = null,
    val balancesResponse: LoadResult<*> = LoadResult.Empty,
    val initializeQrCodeOrderResponse: LoadResult<*> = LoadResult.Empty,
    val isInitializingOperation: Boolean = false
) {
    /**
     * Loading the balance does not count here; only initialization being Loading or the flag being
     * set does.
     */
    val isLoading: Boolean
        get() = initializeQrCodeOrderResponse is LoadResult.Loading || isInitializingOperation
}
