package app.ui.home

import Z.b
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.conversion.PendingConversion
import app.currency2.formatted
import app.home.navigation.AccountFlowEvent
import app.home.navigation.NavigationEvent2
import app.home.sheets.ActionRequiredSheetContent
import app.home.sheets.NoticeSheetContent
import app.i18n.localize
import app.navigation.Destination
import app.navigation.extensions.navigateTo
import app.payment.input.PaymentMethodInputSheet
import app.payment.model.AddWithdrawFlowType
import app.payment5.PaymentMethodBottomSheet
import app.settings.security.mfa.MfaCodeSheet
import app.style.SpanStyleDefaults
import app.texts.appTexts
import app.theme2.ThemeColor
import app.ui.component.TaggedText
import app.ui.component.TextTags
import app.ui.virtualcard.VirtualCardWithdrawSheet
import app.util.openEmailApp
import app.util.openUrl
import app.verify.ui.GenericTitleActionSheetContent
import app.verify.ui.TitleMessageSheetContent
import app.verify.ui.VerifyYourAccountBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.LocalizableString

@Composable
fun HomeMainBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    contentState: AccountFlowEvent,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    onSendToVerification: () -> Unit,
    onStartSecondConversion: (PendingConversion) -> Unit,
    onChooseVirtualCardAsWithdrawPm: () -> Unit,
    onMfaReady: (String) -> Unit,
    onProblemsWithMfa: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val sheetBackgroundColor = MaterialTheme.colors.c()
    val scrimColor = ThemeColor.scrim

    // Sheet content is recomposed whenever contentState changes, so the visible body always
    // follows the latest event, even while the sheet is open.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(Modifier.b()) {
                // Each AccountFlowEvent maps to exactly one sheet body; the when is exhaustive
                // over the cases handled here, so adding an event type requires a branch here.
                when (contentState) {
                    is AccountFlowEvent.Message -> {
                        TitleMessageSheetContent(
                            contentState.title,
                            contentState.message,
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    AccountFlowEvent.ConfirmEmail -> {
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().profile.namespace, "PROFILE_STRENGTH_PARTIAL_HEADER")),
                            localize(LocalizableString(appTexts().profile.namespace, "US_USER_CONFIRM_EMAIL_CTA")),
                            {
                                // The email app is opened before the hide is requested, so the
                                // hide animation can run behind the launched app.
                                context.openEmailApp()
                                coroutineScope.launch { sheetState.hide() }
                            }
                        ) {}
                    }
                    AccountFlowEvent.Loading -> {
                        // Loading shows only an empty box, so the sheet keeps some content while
                        // the real state is not ready.
                        Box(Modifier.f())
                    }
                    is AccountFlowEvent.ActionRequired -> {
                        ActionRequiredSheetContent(
                            contentState.message,
                            {
                                // Hiding and navigating share one coroutine, so navigation to
                                // resolve the action starts only after hide() returns, and the
                                // sheet is gone before the next screen shows.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onExecuteHomeNavAction(NavigationEvent2.ResolveAction())
                                }
                            },
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    AccountFlowEvent.Notice -> {
                        NoticeSheetContent { coroutineScope.launch { sheetState.hide() } }
                    }
                    is AccountFlowEvent.PaymentMethodInput -> {
                        PaymentMethodInputSheet(
                            contentState.paymentMethod,
                            contentState.title,
                            contentState.description,
                            true,
                            { value ->
                                contentState.onConfirm(value)
                                // onConfirm runs first, synchronously with the click, and the hide
                                // follows asynchronously; the value is handed over even if the
                                // coroutine scope is cancelled before hiding.
                                coroutineScope.launch { sheetState.hide() }
                            },
                            { messageHandler ->
                                coroutineScope.launch {
                                    // The sheet is hidden before the snackbar is shown so the
                                    // message is not covered; showSnackbar suspends until
                                    // dismissed, which is why it comes last in this coroutine.
                                    sheetState.hide()
                                    // A null message still produces a snackbar, shown with empty
                                    // text.
                                    snackbarHostState.showSnackbar(messageHandler.message ?: "")
                                }
                            }
                        )
                    }
                    is AccountFlowEvent.PaymentMethodSelection -> {
                        PaymentMethodBottomSheet(
                            contentState.paymentMethod,
                            { paymentMethod ->
                                contentState.onSelected(paymentMethod)
                                // The selection callback runs before the sheet starts closing, so
                                // the caller sees the chosen method even if the hide never
                                // completes.
                                coroutineScope.launch { sheetState.hide() }
                            },
                            snackbarHostState = snackbarHostState
                        )
                    }
                    AccountFlowEvent.VerificationRequired -> {
                        VerifyYourAccountBottomSheet(
                            {
                                // hide() is launched but not awaited, so onSendToVerification runs
                                // at once while the sheet is still animating closed; this differs
                                // from the sequenced ActionRequired and ContinueConversion
                                // handlers.
                                coroutineScope.launch { sheetState.hide() }
                                onSendToVerification()
                            },
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    is AccountFlowEvent.ContinueConversion -> {
                        // The title is built from the formatted source amount, and the description
                        // from both currencies of the same pending conversion.
                        GenericTitleActionSheetContent(
                            localize(appTexts().conversion.continueConversionTitle(contentState.conversion.from.amount.formatted())),
                            localize(LocalizableString(appTexts().conversion.namespace, "CONTINUE_CONVERSION_BSD_CTA")),
                            {
                                // The pending conversion is started only after hide() returns, so
                                // the second conversion flow never opens under a visible sheet.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onStartSecondConversion(contentState.conversion)
                                }
                            }
                        ) {
                            Text(
                                localize(
                                    appTexts().conversion.continueConversionDescription(
                                        contentState.conversion.from.currency,
                                        contentState.conversion.to.currency
                                    )
                                )
                            )
                        }
                    }
                    AccountFlowEvent.WithdrawWarning -> {
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_TITLE")),
                            localize(LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_CTA")),
                            {
                                // As in the verification case, the withdraw navigation fires
                                // without waiting for the hide animation to finish.
                                coroutineScope.launch { sheetState.hide() }
                                onExecuteHomeNavAction(NavigationEvent2.AddWithdraw(AddWithdrawFlowType.REGULAR_WITHDRAW))
                            }
                        ) {
                            val description = localize(
                                LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_DESCRIPTION")
                            )
                            // The text tagged "0" in the description opens the Bridge site
                            val tags = TextTags.Builder().apply {
                                // Only the text span tagged "0" in the localized description
                                // becomes a link; if the translation has no such tag, nothing is
                                // clickable.
                                addTag("0", SpanStyleDefaults.link(), { context.openUrl("https://www.bridge.xyz") })
                            }.build()
                            // The description and its link come from the same namespace, so the
                            // tag name must match what the localized string uses.
                            TaggedText(description, tags)
                        }
                    }
                    AccountFlowEvent.WalletVerificationStart -> {
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().wallet.namespace, "WALLET_VERIFICATION_START_TITLE")),
                            localize(LocalizableString(appTexts().wallet.namespace, "WALLET_VERIFICATION_START_CTA")),
                            {
                                // The hide is launched and not awaited, so the navigation event is
                                // dispatched while the sheet may still be closing.
                                coroutineScope.launch { sheetState.hide() }
                                onExecuteHomeNavAction(
                                    NavigationEvent2.Navigate { navController ->
                                        navController.navigateTo(Destination.VERIFICATION)
                                    }
                                )
                            }
                        ) {}
                    }
                    AccountFlowEvent.ChooseVirtualCard -> {
                        // This sheet never hides itself; closing it is left to
                        // onChooseVirtualCardAsWithdrawPm.
                        VirtualCardWithdrawSheet(onVirtualCardClick = onChooseVirtualCardAsWithdrawPm)
                    }
                    is AccountFlowEvent.Mfa -> {
                        // The MFA sheet also leaves hiding to its callbacks: code entry, the
                        // problems link and close are all passed straight up.
                        MfaCodeSheet({ code -> onMfaReady(code) }, onProblemsWithMfa, onCloseClick)
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = content,
    )
}
