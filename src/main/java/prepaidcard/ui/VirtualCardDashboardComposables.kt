@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package prepaidcard.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.VirtualCardDashboardScreenState
import app.currency2.Currency
import app.currency2.Money
import app.message.handler.LoadResult
import localization.resolver.resolveString
import localization.LocalizableString
import app.account.state.ContractStatus
import app.account.state.VirtualCard
import prepaidcard.resources.R
import java.math.BigDecimal

/**
 * VirtualCardDashboardComposables
 *
 * Contiene los Composables (slots de UI) relacionados con el dashboard de tarjeta virtual.
 * Estos slots pueden ser inyectados a otros componentes para delegar el renderizado.
 */
object VirtualCardDashboardComposables {

    /**
     * Slot que muestra un ícono de la tarjeta.
     */
    private val cardIconSlot: @Composable () -> Unit = { CardIconLambda.renderIcon() }

    /**
     * Slot de título que muestra un ícono.
     */
    private val cardTitleSlot: @Composable () -> Unit = { CardTitleLambda.renderTitle() }

    /**
     * Slot vacío.
     */
    private val emptySlot: @Composable () -> Unit = { EmptyLambda.renderEmpty() }

    /**
     * Slot que muestra un indicador de progreso (CircularProgressIndicator).
     */
    private val cardProgressSlot: @Composable AnimatedVisibilityScope.() -> Unit = {
        CardProgressLambda.renderProgress(this)
    }

    /**
     * Slot que muestra el mensaje de formato de imagen inválido.
     */
    private val invalidFileImageSlot: @Composable AnimatedVisibilityScope.() -> Unit = {
        InvalidFileImageLambda.renderInvalidFileImage(this)
    }

    /**
     * Slot para vista previa del dashboard de tarjeta.
     */
    private val cardPreviewSlot: @Composable () -> Unit = { CardPreviewLambda.renderPreview() }

    // region Accessor functions

    /** Devuelve el slot para el ícono de tarjeta. */
    fun cardIcon(): @Composable () -> Unit = cardIconSlot

    /** Devuelve el slot para el título. */
    fun cardTitle(): @Composable () -> Unit = cardTitleSlot

    /** Devuelve el slot vacío. */
    fun empty(): @Composable () -> Unit = emptySlot

    /** Devuelve el slot para el progreso. */
    fun cardProgress(): @Composable AnimatedVisibilityScope.() -> Unit = cardProgressSlot

    /** Devuelve el slot para error de imagen inválida. */
    fun invalidFileImage(): @Composable AnimatedVisibilityScope.() -> Unit = invalidFileImageSlot

    /** Devuelve el slot para vista previa del layout. */
    fun cardPreview(): @Composable () -> Unit = cardPreviewSlot

    // endregion


    /** Lambda que muestra el ícono usando Icon. */
    private object CardIconLambda {
        /**
         * The slot lambdas above are created once, so the accessor functions always return the
         * same instance.
         */
        @Composable
        fun renderIcon() {
            // The icon comes from a fixed drawable and is given an empty content description.
            Icon(
                painter = painterResource(R.drawable.card_icon),
                contentDescription = ""
            )
        }
    }

    /** Lambda que muestra el título usando Icon. */
    private object CardTitleLambda {
        @Composable
        fun renderTitle() {
            // The title slot draws an image rather than text, so there is no localized title
            // string to translate.
            Icon(
                painter = painterResource(R.drawable.card_title_icon),
                contentDescription = ""
            )
        }
    }

    /** Lambda que no muestra nada. */
    private object EmptyLambda {
        /**
         * This renders nothing on purpose. It fills slots that need a composable but should show
         * no content.
         */
        @Composable
        fun renderEmpty() {
        }
    }

    /** Lambda que muestra un CircularProgressIndicator. */
    private object CardProgressLambda {
        /**
         * The AnimatedVisibilityScope receiver is accepted only to match the slot type and is not
         * used.
         */
        @Composable
        fun renderProgress(it: AnimatedVisibilityScope) {
            // The colour is read from the current MaterialTheme colour scheme, so it follows the
            // active theme.
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }

    /** Lambda que muestra un mensaje de formato de imagen inválido. */
    private object InvalidFileImageLambda {
        @Composable
        fun renderInvalidFileImage(it: AnimatedVisibilityScope) {
            // The text comes from the form messages category, not the prepaid card messages.
            val messages = LocalizableString.formMessages
            Text(
                text = resolveString(LocalizableString(messages.category, "INVALID_FILE_FORMAT_IMAGE"))
            )
        }
    }

    /** Lambda que muestra una vista previa del contenido del dashboard. */
    private object CardPreviewLambda {

        // Callbacks simulados usados solo para preview.
        private fun onCancel() {}
        /**
         * These callbacks are all empty. In the preview below they are passed by reference to
         * unrelated parameters, so their names say nothing about which event they receive.
         */
        private fun onConfirm() {}
        private fun onDismiss() {}
        private fun onRetry() {}

        private fun onRefresh() {}
        private fun onSelectCard() {}
        private fun onCopyNumber() {}
        private fun onFreeze() {}
        private fun onUnfreeze() {}
        private fun onActivate() {}
        private fun onViewDetails() {}
        private fun onClose() {}
        private fun onSettings() {}

        /**
         * This is meant only for preview. It builds a fixed state instead of reading a view model.
         */
        @Composable
        fun renderPreview() {
            // The preview state has an ACTIVE card with a balance of 100 in the default currency.
            // Its id and number are empty strings, and the bottom sheet is open with
            // PurchaseAmountChangeContent.
            val result = VirtualCardDashboardScreenState(
                virtualCardResponse = LoadResult.Success(
                    VirtualCard(
                        cardAccountId = "",
                        status = ContractStatus.ACTIVE,
                        currencyAmount = Money(
                            amount = BigDecimal.valueOf(100),
                            currency = Currency.usd
                        ),
                        cardImageURL = "",
                        null
                    )
                ),
                showAddToGooglePay = false,
                showGPayButton = true,
                bottomSheetContent = VirtualCardDashboardScreenState.BottomSheetContent.PurchaseAmountChangeContent,
                showBottomSheet = true
            )

            // Every handler is a no-op, so clicking anything in the preview changes nothing.
            // SheetValue.Expanded keeps the sheet fully open.
            invokeVirtualCardDashboardContent(
                uiState = result,
                onCardClick = this::onRefresh,
                onTransactionClick = this::onSettings,
                onNavigationClick = this::onDismiss,
                onTopUpBalance = this::onConfirm,
                onDepositTransferClick = this::onCancel,
                onDepositCashClick = this::onRetry,
                onInstructionClick = this::onSelectCard,
                onCancelClick = this::onCopyNumber,
                onReceiptChanged = this::onFreeze,
                onCloseClick = this::onUnfreeze,
                onVisualizeReceiptClick = this::onActivate,
                onPurchaseAmountEdited = this::onViewDetails,
                onDismissAmountEvent = this::onClose,
                sheetValue = SheetValue.Expanded
            )
        }
    }
}
