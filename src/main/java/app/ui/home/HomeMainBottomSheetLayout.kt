/*
 * Chooses and renders the body of a modal bottom sheet for the current account flow step, wrapped
 * around the home screen content that sits behind it. The caller owns the sheet state and the step
 * value: the step only decides what is drawn inside the sheet, while showing the sheet is left to
 * the caller. Because the sheet's hide call suspends, each button launches it in the given
 * coroutine scope. Some handlers wait for the sheet to close before calling back, and others call
 * back at once. The branches for the card-withdraw and multi-factor steps never hide the sheet
 * themselves and leave that to their callbacks.
 */
package app.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.navigation.AccountFlowEvent
import app.home.navigation.NavigationEvent2
import app.home.sheets.ActionRequiredSheetContent
import app.i18n.localize
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import app.payment.model.AddWithdrawFlowType
import app.payment5.PaymentMethodBottomSheet
import app.settings.security.mfa.MfaCodeSheet
import app.style.SpanStyleDefaults
import app.texts.appTexts
import app.theme2.ThemeColor
import app.ui.component.ClickableTaggedText
import app.ui.component.TextTags
import app.ui.virtualcard.VirtualCardWithdrawSheet
import app.intent.openEmailApp
import app.util.openUrl
import app.verify.ui.GenericTitleActionSheetContent
import app.verify.ui.TitleMessageSheetContent
import app.verify.ui.VerifyYourAccountBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import conversion2.ConversionOperation
import localization.LocalizableString
import localization.MessageArg
import settings.navigateToSettings

@Composable
fun HomeMainBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    contentState: AccountFlowEvent,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    onSendToVerification: () -> Unit,
    onStartSecondConversion: (ConversionOperation) -> Unit,
    onChooseVirtualCardAsWithdrawPm: () -> Unit,
    onMfaReady: (String) -> Unit,
    onProblemsWithMfa: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The context is read here, during composition, because a composition local cannot be read
    // inside the later click lambdas that open the email app or a web page.
    val context = LocalContext.current
    // Both colors are resolved in composable scope and passed down, so the sheet follows the
    // current theme.
    val sheetBackgroundColor = MaterialTheme.colors.surface
    val scrimColor = ThemeColor.scrim

    ModalBottomSheetLayout(
        sheetContent = {
            Box(Modifier.navigationBarsPadding()) {
                when (contentState) {
                    // Both email-confirmed steps show the same title and message, and their only
                    // button just hides the sheet.
                    AccountFlowEvent.SuccessConfirmEmailState, AccountFlowEvent.SuccessConfirmEmailAndCompleteProfileState -> {
                        TitleMessageSheetContent(
                            localize(LocalizableString(appTexts().profile.namespace, "EMAIL_CONFIRMED_TITLE")),
                            localize(LocalizableString(appTexts().profile.namespace, "EMAIL_CONFIRMED_MESSAGE")),
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    // For the welcome step, the trailing slot shows the user's email. For the
                    // other step, the safe cast yields null, so that slot draws nothing.
                    AccountFlowEvent.ConfirmEmailAndCompleteProfileState, is AccountFlowEvent.WelcomeConfirmEmailState -> {
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().profile.namespace, "PROFILE_STRENGTH_PARTIAL_HEADER")),
                            localize(LocalizableString(appTexts().profile.namespace, "US_USER_CONFIRM_EMAIL_CTA")),
                            {
                                context.openEmailApp()
                                coroutineScope.launch { sheetState.hide() }
                            }
                        ) { (contentState as? AccountFlowEvent.WelcomeConfirmEmailState)?.let { Text(it.email) } }
                    }
                    AccountFlowEvent.Empty, is AccountFlowEvent.AlvoTraPaymentMethodInstanceSelection -> {
                        // Empty shows only an empty box, so the sheet keeps some content while
                        // the real state is not ready; nothing sets the instance selection.
                        Box(Modifier.height(1.dp))
                    }
                    // The expiry step shows its own days-left text, while the plain
                    // change-password step falls back to the localized required-change message.
                    AccountFlowEvent.ChangePasswordState, is AccountFlowEvent.PasswordExpiryDaysState -> {
                        ActionRequiredSheetContent(
                            (contentState as? AccountFlowEvent.PasswordExpiryDaysState)?.passwordExpiryDaysLeftString
                                ?: localize(LocalizableString(appTexts().profile.namespace, "CHANGE_PASSWORD_REQUIRED")),
                            {
                                // Inside one coroutine, hide suspends until the sheet is closed,
                                // and only then does the navigation to the settings security tab
                                // run. If the scope is cancelled during the hide, no navigation
                                // happens.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onExecuteHomeNavAction(NavigationEvent2.ExecuteNavigation { navController ->
                                        navController.navigateToSettings(SettingsMenuItem.TabMenuItem(SettingsTab.SECURITY))
                                    })
                                }
                            },
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    is AccountFlowEvent.AlvoTraPaymentMethodInstanceSheet -> {
                        // The sheet receives the instance, its name, the currency icon and whether
                        // the instance is third party; the two lambdas are its select and message
                        // callbacks.
                        PaymentMethodBottomSheet(
                            contentState.paymentMethodInstance,
                            contentState.paymentMethodName,
                            contentState.currencyIcon,
                            contentState.paymentMethodInstance.isThirdPartyInstance,
                            { _ ->
                                contentState.onClickSelectInstance(contentState.paymentMethodInstance)
                                // onClickSelectInstance runs first, synchronously with the click, and the hide
                                // follows asynchronously.
                                coroutineScope.launch { sheetState.hide() }
                            },
                            { messageHandler ->
                                coroutineScope.launch {
                                    sheetState.hide()
                                    // A null message still shows a snackbar, with empty text.
                                    // showSnackbar suspends until the snackbar is dismissed, so
                                    // this coroutine stays alive until then.
                                    snackbarHostState.showSnackbar(messageHandler.message ?: "")
                                }
                            }
                        )
                    }
                    // The general and US identity verification steps share one sheet; its second
                    // button only hides the sheet and does not start verification.
                    AccountFlowEvent.VerifyYourAccount, AccountFlowEvent.UsUsersVerifyIdentity -> {
                        VerifyYourAccountBottomSheet(
                            {
                                // hide() is launched but not awaited, so onSendToVerification runs
                                // at once while the sheet is still animating closed; this differs
                                // from the sequenced password and ContinueConversionSheet
                                // handlers.
                                coroutineScope.launch { sheetState.hide() }
                                onSendToVerification()
                            },
                            { coroutineScope.launch { sheetState.hide() } }
                        )
                    }
                    is AccountFlowEvent.ContinueConversionSheet -> {
                        // The title is built from the formatted source amount, and the description
                        // from the payment methods of both legs of the same conversion.
                        val from = contentState.conversionOperation.fromConversionCreationInfo.walletCurrencyAmount
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().conversion.namespace, "CONTINUE_CONVERSION_BSD_TITLE",
                                mapOf("amount" to MessageArg.Literal(from.format())))),
                            localize(LocalizableString(appTexts().conversion.namespace, "CONTINUE_CONVERSION_BSD_CTA")),
                            {
                                // As with the password step, the second conversion starts only
                                // after the hide has finished. It receives the same operation
                                // whose amount and payment methods this sheet shows.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onStartSecondConversion(contentState.conversionOperation)
                                }
                            }
                        ) {
                            // The description names the payment method of the source leg first and
                            // the target leg second, for example the wallet method and then the
                            // bank method of one conversion.
                            Text(
                                localize(
                                    appTexts().conversion.continueConversionBsdDescription(
                                        contentState.conversionOperation.fromConversionCreationInfo.paymentMethodName,
                                        contentState.conversionOperation.toConversionCreationInfo.paymentMethodName
                                    )
                                )
                            )
                        }
                    }
                    AccountFlowEvent.UsUsersWithdrawFunds -> {
                        GenericTitleActionSheetContent(
                            localize(LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_TITLE")),
                            localize(LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_CTA")),
                            {
                                // This hide is launched without being awaited, so the regular
                                // withdraw flow is requested while the sheet is still closing.
                                coroutineScope.launch { sheetState.hide() }
                                onExecuteHomeNavAction(NavigationEvent2.LaunchAddWithdrawFlow(AddWithdrawFlowType.REGULAR_WITHDRAW))
                            }
                        ) {
                            // The localized description is expected to carry a span tagged "0";
                            // only that span becomes clickable.
                            val description = localize(
                                LocalizableString(appTexts().usUser.namespace, "US_USER_WITH_BALANCE_WARNING_MESSAGE_DESCRIPTION")
                            )
                            // The text tagged "0" in the description opens the Bridge site
                            val tags = TextTags.Builder().apply {
                                // The link style marks the tagged span, and its click opens the
                                // fixed web address through the context captured at composition.
                                addTag("0", SpanStyleDefaults.link(), { context.openUrl("https://www.bridge.xyz") })
                            }.build()
                            ClickableTaggedText(description, tags)
                        }
                    }
                    AccountFlowEvent.UsUserSelectCardAsPaymentMethod -> {
                        // Only the virtual-card click is wired here, straight to the caller's
                        // callback, and nothing in this branch hides the sheet.
                        VirtualCardWithdrawSheet(onVirtualCardClick = onChooseVirtualCardAsWithdrawPm)
                    }
                    AccountFlowEvent.ShowMfaDialog -> {
                        // The entered code, the problem report and the close action all go
                        // straight to the caller, so closing the sheet after multi-factor entry
                        // depends on those callbacks.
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
