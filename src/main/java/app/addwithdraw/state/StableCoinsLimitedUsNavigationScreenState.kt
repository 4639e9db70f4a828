package app.addwithdraw.state

import app.message.handler.LoadResult
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration

/**
 * Both responses start as Empty; ellaLiaConfiguration stays null until one is provided.
 */
internal data class StableCoinsLimitedUsNavigationScreenState(
    val startDestinationResponse: LoadResult<String> = LoadResult.Empty,
    val addAutomaticWithdrawPaymentMethodResponse: LoadResult<*> = LoadResult.Empty,
    val ellaLiaConfiguration: EllaLiaConfiguration? = null,
)
