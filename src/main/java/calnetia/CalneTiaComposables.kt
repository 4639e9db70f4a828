/*
 * Holds reusable composable lambdas: a localized "try again" label and three renderings of
 * CalneTiaCardResponse, one for each LoadResult state, all with an empty details-click handler.
 */
package calnetia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.payments.res.ResourceIds
import localization.LocalizableString
import resolver.resolved

internal object CalneTiaComposables {
    /**
     * Fits a RowScope content slot such as a button's; the label is looked up at each composition
     * under the common strings namespace from getDefault.
     */
    val tryAgainButtonLambda: @Composable RowScope.() -> Unit = {
        Text(LocalizableString(getDefault().commonStrings.namespace, "TRY_AGAIN").resolved())
    }

    // Fees card in its loaded, loading and failed states.
    val feesPreviewOneLambda: @Composable () -> Unit = {
        CalneTiaCardResponse(
            feesResponse = LoadResult.Success(getPreviewFees()),
            onSendDetailsClicked = {}
        )
    }

    /**
     * Loading carries no payload, so only the card's waiting state shows.
     */
    val feesPreviewTwoLambda: @Composable () -> Unit = {
        CalneTiaCardResponse(
            feesResponse = LoadResult.Loading,
            onSendDetailsClicked = {}
        )
    }

    /**
     * The error state carries a MessageHandler built from ResourceIds.errorMessage.
     */
    val feesPreviewThreeLambda: @Composable () -> Unit = {
        CalneTiaCardResponse(
            feesResponse = LoadResult.Error(MessageHandler(ResourceIds.errorMessage)),
            onSendDetailsClicked = {}
        )
    }
}
