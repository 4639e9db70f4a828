/*
 * Supplies Compose content lambdas for the from/to rate conversion UI: two icons and a preview of
 * the bottom sheet. The preview passes showBottomSheet a FromToRateConversionScreenState with both
 * the P2P and the direct request info filled in. Both support responses are Success, so both paths
 * render with the sample min/max texts. All seven callbacks are empty.
 */
package app.conversion.ui

import app.conversion3.FromToRateConversionScreenState
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.payment.model.RequestInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Lambdas are held as vals on an object, so each is allocated once and shared.
 */
object FromToRateConversionSingletons {

    /**
     * The auto-mirrored ArrowBack vector flips horizontally in right-to-left layouts, so the arrow
     * follows the layout direction.
     */
    val rateIconComposable: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = ""
        )
    }

    /**
     * Loads a drawable resource through painterResource rather than a vector from the Icons set,
     * so R.drawable.ic_connection must exist in the module's resources.
     */
    val rateLabelComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_connection),
            contentDescription = ""
        )
    }

    // Preview with sample request data and no-op callbacks
    val rateScreenPreviewComposable: @Composable () -> Unit = {
        showBottomSheet(
            state = FromToRateConversionScreenState(
                p2pRequestInfo = RequestInfo(operationType = TransactionType.BUY),
                directRequestInfo = RequestInfo(operationType = TransactionType.DRARERA_DIRECT_WITHDRAW),
                p2pFromMinMaxText = "Min. 1,00 USD / Max. 5000,00 USD",
                directFromMinMaxText = "Min. 1,00 USD / Max. 5000,00 USD",
                supportP2PConversionResponse = LoadResult.Success(Unit),
                supportDirectConversionResponse = LoadResult.Success(Unit)
            ),
            onSelectDirectWithdrawOperator = {},
            onSelectFromDirectOperatorType = {},
            onDirectWithdrawLabelChange = {},
            onSelectFromP2PInstance = {},
            onSelectToP2PInstance = {},
            onFromDirectWithdrawMin = {},
            onFromDirectWithdrawMax = {}
        )
    }

}
