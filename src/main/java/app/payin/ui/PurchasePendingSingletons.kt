/*
 * Holds ready-made composable lambdas as fields of one object, so callers can pass the same
 * instances wherever a content slot is needed. Each field forwards to a render function on a
 * nested object. One field shows a back-arrow icon, two show localized confirm and cancel labels
 * inside a RowScope, and one builds sample data and renders PayinPendingScreen with it.
 */
package app.payin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.formatDate
import app.di2.default
import app.domain.enums.PurchaseStatus as OperationStatus
import app.payin.PayinItem
import app.payment3.Enterprise
import app.payment3.Purchase
import localization.LocalizableString
import purchase.pending.PurchasePendingScreenState
import resolver.StringResolver
import java.util.Date

object PurchasePendingSingletons {
    /**
     * Renders the back-arrow icon from EmptyTextLambda, not text.
     */
    val emptyTextLambda: @Composable () -> Unit = {
        EmptyTextLambda.renderText()
    }

    /**
     * The RowScope receiver is passed on as this, so the render function gets the same scope the
     * slot provides.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        ConfirmButtonLambda.renderConfirmButton(this)
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        CancelButtonLambda.renderCancelButton(this)
    }

    val previewLambda: @Composable () -> Unit = {
        PreviewPayinItemLambda.renderPreview()
    }


    object EmptyTextLambda {
        @Composable
        fun renderText() {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = ""
            )
        }
    }

    object ConfirmButtonLambda {
        @Composable
        fun renderConfirmButton(buttonScope: RowScope) {
            // The confirm and cancel renderers read their label from checkoutMessages.screen and
            // differ only in the key.
            val checkoutMessages = default.checkoutMessages
            Text(
                text = StringResolver.resolve(LocalizableString(checkoutMessages.screen, "CONFIRM"))
            )
        }
    }

    object CancelButtonLambda {
        @Composable
        fun renderCancelButton(buttonScope: RowScope) {
            val checkoutMessages = default.checkoutMessages
            Text(
                text = StringResolver.resolve(LocalizableString(checkoutMessages.screen, "CANCEL"))
            )
        }
    }

    object PreviewPayinItemLambda {
        @Composable
        fun renderPreview() {
            // Sample data: a single item whose amount equals the purchase total below.
            val payinItem = listOf(
                PayinItem(
                    id = "id",
                    amount = "$100 USDC",
                    quantity = "1",
                    description = "Payin Item"
                )
            )
            // Both timestamps come from a Date created from the current time each time this
            // composes.
            val purchase = Purchase(
                id = "id",
                createdAt = Date().formatDate(),
                updatedAt = Date().formatDate(),
                status = OperationStatus.CREATED,
                code = "code",
                amount = "$100 USDC",
                description = "description",
                confirmationUri = "https//confirmation.uri",
                cancelUri = "https//cancelation.uri",
                enterprise = Enterprise("id", "Enterprise Name", "avatar"),
                payinItems = payinItem
            )
            // The state flags are fixed values, not derived from the strings. userHasEnoughBalance
            // is false even though the balance string is larger than the amount, and isLoading is
            // false.
            PayinPendingScreen(
                modifier = Modifier,
                purchasePendingScreenState = PurchasePendingScreenState(
                    purchase = purchase,
                    isLoading = false,
                    userName = "Alex",
                    balance = "$204.00 USDC",
                    userHasEnoughBalance = false,
                    limitExceeded = "10.0 to 20.0"
                )
            )
        }

    }
}
