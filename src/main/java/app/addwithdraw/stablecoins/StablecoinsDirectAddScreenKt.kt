/*
 * Renders a stablecoin deposit screen. The view-model's state picks between a verification screen
 * and the wallet details, and user actions go back through view-model callbacks. The wallet
 * details show an address, an optional memo and a QR code that can be saved to the gallery. A
 * modal sheet asks the user to create a wallet, and dismissing it without tapping its button
 * navigates back. StablecoinsDirectAddContent holds the sheet and snackbar state locally and sends
 * the create-wallet response, the category response and the wallet response through one snackbar
 * host.
 */
package app.addwithdraw.stablecoins

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsDirectAddViewModel
import kotlinx.coroutines.launch
import app.addwithdraw.state.StablecoinsDirectAddScreenState
import app.message.handler.LoadResult
import app.di2.StringsProvider
import localization.LocalizableString
import localization.core.Localizer
import app.ui.component.AppTopBar
import app.ui.component.ResponseErrorHandler
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.ui.loading.LoadingPlaceholder
import app.theme2.LocalDimensions
import app.intent.copyToClipboard
import app.media.ImageSaver
import stablecoins.ui.StablecoinsInfoContainer
import app.verify.ui.GenericTitleActionSheetContent

/**
 * Screen for the stablecoins direct-add flow.
 *
 * Shows the wallet details once the state reports the user as verified,
 * otherwise the verification screen.
 */
@Composable
fun StablecoinsDirectAddScreen(
    paymentMethodCategoryId: String,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: StablecoinsDirectAddViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each emitted state recomposes
    // the screen with the latest value.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Hands the category id to the view-model whenever it changes.
    LaunchedEffect(paymentMethodCategoryId) {
        // Keyed on the id, this runs on first composition and again only when the id changes, so
        // ordinary recompositions never resend it.
        model.setPaymentMethodCategoryId(paymentMethodCategoryId)
    }

    // Only the email-verified flag decides the branch, so a state that flips from false to true
    // swaps the verification screen for the wallet content.
    val isVerified = screenState.isEmailVerified

    // While the fade runs, both the outgoing and incoming branches are composed, so either
    // screen's effects can briefly run together.
    Crossfade(
        targetState = isVerified,
        label = "Verified screen crossfade.",
    ) { verified ->
        if (verified) {
            StablecoinsDirectAddContent(
                state = screenState,
                onBack = onNavigateBack,
                onCreateWallet = { model.onClickCreateWallet() },
                onSheetDisplayed = { model.onCreateWalletSheetDisplayed() },
                modifier = modifier,
            )
        } else {
            // Loading is true only while the category response equals LoadResult.Loading, so both
            // a failed and a finished load show the screen as idle.
            StablecoinsVerificationScreen(
                paymentMethodCategoryId = paymentMethodCategoryId,
                paymentMethodCategoryTranslationTag = screenState.title,
                onNavigateBack = onNavigateBack,
                modifier = modifier,
                isLoading = screenState.paymentMethodCategoryResponse == LoadResult.Loading,
            )
        }
    }
}

/**
 * Wallet details content.
 *
 * Shows the create-wallet bottom sheet when the state asks for it; hiding the
 * sheet without tapping its button navigates back.
 */
@Composable
private fun StablecoinsDirectAddContent(
    state: StablecoinsDirectAddScreenState,
    onBack: () -> Unit,
    onCreateWallet: () -> Unit,
    onSheetDisplayed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    val context = LocalContext.current
    // The scope is tied to this composable's composition, so a pending sheet hide or gallery save
    // is cancelled when the content leaves.
    val scope = rememberCoroutineScope()
    // Both flags survive configuration changes. The click flag lets the sheet callback tell a hide
    // caused by its own button from a user swipe or outside tap.
    var isCreateWalletClicked by rememberSaveable { mutableStateOf(false) }
    var isSheetDismissed by rememberSaveable { mutableStateOf(false) }

    // Hiding the sheet without tapping its button counts as a dismissal;
    // the half-expanded state is never accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden && !isCreateWalletClicked) {
                // The button handler sets isCreateWalletClicked before calling hide(), so a
                // button-driven hide never lands here. A swipe down with the flag still false sets
                // the dismissal flag, and the effect below then calls onBack. Returning true for
                // Hidden still lets the hide go ahead.
                isSheetDismissed = true
            }
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )
    val scaffoldState = rememberScaffoldState()

    // The effect starts when the flag becomes true and is not restarted while it stays true,
    // because its key is Unit. show() suspends until the sheet has animated in, so
    // onSheetDisplayed runs only after the sheet is visible. It never runs if the flag turns false
    // first and cancels the effect.
    if (state.showCreateWalletSheet) {
        LaunchedEffect(Unit) {
            sheetState.show()
            onSheetDisplayed()
        }
    }

    // Nothing in this code resets isSheetDismissed, so once set, onBack is invoked each time this
    // effect enters composition.
    if (isSheetDismissed) {
        LaunchedEffect(Unit) {
            onBack()
        }
    }

    // The sheet content's button records the click, reports it to the view-model and then hides
    // the sheet in the composition scope. The top bar shows the same category loading indicator as
    // the verification screen.
    ModalBottomSheetScaffold(
        sheetContent = {
            GenericTitleActionSheetContent(
                title = Localizer.localize(
                    LocalizableString(StringsProvider.strings().addWithdraw.table, "WALLET_DETAILS_VALIDATION_TITLE"),
                ),
                action = Localizer.localize(
                    LocalizableString(StringsProvider.strings().addWithdraw.table, "WALLET_DETAILS_VALIDATION_CTA"),
                ),
                onClickAction = {
                    isCreateWalletClicked = true
                    onCreateWallet()
                    scope.launch { sheetState.hide() }
                },
                content = {
                    Icon(imageVector = Icons.Outlined.AccountBalanceWallet, contentDescription = null)
                },
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                title = state.title,
                onBackClick = onBack,
                isLoading = state.paymentMethodCategoryResponse == LoadResult.Loading,
            )
        },
        sheetState = sheetState,
    ) { contentPadding ->
        val isLoading = state.paymentMethodCategoryResponse == LoadResult.Loading || state.walletAddress.isEmpty()
        // The content counts as loading while the category loads or while walletAddress is empty.
        // A finished load that returns an empty address keeps the placeholders up, and the copy
        // buttons stay inactive.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(dimens.medium),
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
        ) {
            // The QR bitmap reaches this callback from the container, and each delivery starts its
            // own save coroutine.
            StablecoinsInfoContainer(
                qrCode = state.qrCode,
                qrCodeTitle = state.title,
                isLoading = isLoading,
                onQrCodeBitmapReady = { qrBitmap ->
                    // Saves the QR code image and reports the outcome in a snackbar.
                    scope.launch {
                        // runCatching turns any throwable from the save into a failure. The
                        // snackbar then shows that throwable's message, or the fixed fallback text
                        // when the message is null.
                        runCatching {
                            // The title is built from state.title as captured by this callback and
                            // is passed as both text arguments to saveToGallery.
                            val title = "Stablecoin QR Code ${state.title}"
                            ImageSaver.saveToGallery(context, qrBitmap, title, title)
                        }.onFailure { error ->
                            scaffoldState.snackbarHostState.showSnackbar(error.message ?: "Failed to save QR code.")
                        }.onSuccess {
                            // A successful save shows a localized confirmation in the same
                            // snackbar host used for the errors below.
                            scaffoldState.snackbarHostState.showSnackbar(
                                Localizer.localize(
                                    LocalizableString(StringsProvider.strings().media.table, "IMAGE_SAVE_SUCCESS"),
                                ),
                            )
                        }
                    }
                },
            ) {
                Column {
                    // The warning box is shown only when the state carries a disclaimer about a
                    // different currency.
                    if (state.differentCurrencyDisclaimer != null) {
                        AlertBox(
                            AlertBoxColorDefaults.Warning,
                            Modifier
                                .padding(bottom = dimens.medium)
                                .shadow(dimens.elevation, MaterialTheme.shapes.medium),
                        ) {
                            Text(
                                text = state.differentCurrencyDisclaimer,
                                style = MaterialTheme.typography.body2,
                            )
                        }
                    }

                    Text(
                        text = Localizer.localize(
                            LocalizableString(StringsProvider.strings().addWithdraw.table, "ADD_USDC_STELLER_TITLE"),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )

                    // The address field shares the screen-wide loading flag, so it shows a
                    // placeholder until an address is present.
                    WalletField(
                        label = Localizer.localize(
                            LocalizableString(StringsProvider.strings().wallet.table, "WALLET_ADDRESS"),
                        ),
                        value = state.walletAddress,
                        isLoading = isLoading,
                        modifier = Modifier.padding(top = dimens.medium),
                    )

                    if (state.memo != null) {
                        // The memo field exists only when the state has a memo. Its label comes
                        // from a localized template formatted with a single argument through
                        // String.format, which uses the default locale.
                        WalletField(
                            label = String.format(
                                Localizer.localize(
                                    LocalizableString(StringsProvider.strings().directBuy.table, "DIRECT_BUY_TAB_MEMO"),
                                ),
                                "0",
                            ),
                            value = state.memo,
                            isLoading = isLoading,
                        )
                    }

                    Divider()

                    Text(
                        text = Localizer.localize(
                            LocalizableString(StringsProvider.strings().common.table, "OR_USE_QR_CODE"),
                        ),
                        modifier = Modifier
                            .padding(top = dimens.medium)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }

            // The asset disclaimer sits below the info container and appears only when the state
            // supplies one.
            state.assetsDisclaimer?.let { assetDisclaimer ->
                Text(
                    text = assetDisclaimer,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1,
                )
            }

            // This rounding note is shown unconditionally, whatever the state holds.
            Text(
                text = Localizer.localize(
                    LocalizableString(StringsProvider.strings().directBuy.table, "DIRECT_BUY_TAB_STELLAR_ROUNDING"),
                ),
                style = MaterialTheme.typography.body1,
            )
        }
    }

    // Each of the three responses is passed separately with the same snackbar host and back
    // callback, so a failure in any of them surfaces in one place.
    ResponseErrorHandler(state.createCryptoWalletResponse, scaffoldState.snackbarHostState, onBack)
    ResponseErrorHandler(state.paymentMethodCategoryResponse, scaffoldState.snackbarHostState, onBack)
    ResponseErrorHandler(state.walletResponse, scaffoldState.snackbarHostState, onBack)
}

/**
 * A labelled wallet value with a button that copies the value to the
 * clipboard once it has loaded.
 */
@Composable
private fun WalletField(
    label: String,
    value: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    val context = LocalContext.current

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the label column take the width the copy button leaves, which keeps the
        // button at the row's end.
        Column(
            modifier = Modifier
                .padding(vertical = dimens.small)
                .weight(1f),
        ) {
            Text(text = label, style = MaterialTheme.typography.body1)
            // The value fades between a placeholder and the text, and the placeholder's height
            // follows body1's font size.
            Crossfade(
                targetState = isLoading,
                modifier = Modifier.padding(top = dimens.extraSmall, bottom = dimens.small),
                label = "Wallet field crossfade.",
            ) { loading ->
                if (loading) {
                    LoadingPlaceholder(Modifier.fillMaxWidth(), MaterialTheme.typography.body1.fontSize, 2)
                } else {
                    Text(
                        text = value,
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }

        // The click is ignored while loading, so the placeholder state never copies an empty or
        // stale value to the clipboard.
        IconButton(
            onClick = {
                if (!isLoading) {
                    // The value copied is the one passed in at the last recomposition, which is
                    // the same text the field shows.
                    context.copyToClipboard(value)
                }
            },
        ) {
            Icon(imageVector = Icons.Outlined.ContentCopy, contentDescription = null)
        }
    }
}
