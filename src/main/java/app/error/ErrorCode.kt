package app.error

import com.torrerix.android.R

/**
 * The kinds of failure the error mappers report without a server message; each is the string
 * resource of its text (MessageHandler.stringResource).
 */
object ErrorCode {
    @JvmField val CLIENT_ERROR: Int = R.string.error_client
    @JvmField val UNKNOWN_ERROR: Int = R.string.error_unknown
    @JvmField val NETWORK_ERROR: Int = R.string.error_network
    @JvmField val API_ERROR: Int = R.string.error_api
}
