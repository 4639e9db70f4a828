/*
 * Renders the landing screen from which a user starts creating a virtual prepaid card, splitting a
 * stateful entry point from a stateless layout. The public composable collects the Hilt view
 * model's state, turns one-shot flags (creation success, a pending endorsement link) into effects,
 * and forwards every user action back to the view model or to the verification activity. The
 * private overload only reads CreateVirtualCardState. From it, it picks the modal sheet for
 * bottomSheetContent, the bottom bar for the creation and button state, the in-progress notice and
 * the loading overlay. ESignComponent draws the consent checkbox and the agreement paragraphs with
 * their links.
 */
package prepaidcard.ui

import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.model.BridgeSignUpStatus
import browser.openUrl
import buttons.ActionButton
import buttons.ButtonType
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardState
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.CreateVirtualCardLandingScreenViewModel
import components.AirtmTopAppBar
import components.ClickableTaggedText
import components.LoadingOverlay
import components.SnackbarStyle
import components.StateSnackbar
import app.ui.component.TaggedText
import components.TextTags
import components.TranslatedText
import dialogs.InfoModalBottomSheetContent
import errors.ObserveErrors
import java.math.BigDecimal
import kotlinx.coroutines.launch
import links.LinkStyles
import localization.instance
import app.currency2.Currency
import app.currency2.Money
import prepaidcard.R
import app.message.handler.LoadResult
import app.prepaidcard.sheet.VirtualCardFeesSheet as FeesModalBottomSheetContent
import app.prepaidcard.sheet.VirtualCardFrozenSheet as FrozenCardModalBottomSheetContent
import app.prepaidcard.sheet.VirtualCardImportantNoticeSheet as ImportantNoticeModalBottomSheetContent
import app.prepaidcard.sheet.VirtualCardInactiveSheet as InactiveCardModalBottomSheetContent
import theme.TorrerixColors
import app.theme2.TorrerixTheme
import theme.LocalDimens
import theme.torrerixTypography
import translations.TranslationKey
import translator.translate
import com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity
import verification.VerificationSource
import app.account.state.VirtualCard
import app.account.state.ContractStatus
import app.account.state.StatusChangeReason
import widgets.HideSheetEffect
import widgets.NoticeCard
import widgets.NoticeCardDefaults

/**
 * Stateful entry point. onVirtualCardCreatedSuccessfully is invoked from an effect once the view
 * model reports success, while onNavigateBack is handed straight to the top bar's navigation icon.
 */
@Composable
fun CreateVirtualCardLandingScreen(
    onNavigateBack: () -> Unit,
    onVirtualCardCreatedSuccessfully: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode the screen renders Preview with a fixed sample state, so no view model or
    // activity launcher is requested there.
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        Preview(modifier)
    } else {
        val context = LocalContext.current
        val viewModel: CreateVirtualCardLandingScreenViewModel = hiltViewModel()
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // state changes made in the background are picked up on return.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()
        // The launcher is registered during composition, unconditionally, so it is remembered
        // across recompositions. The onVerify lambda below only calls launch on it.
        val verificationLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            // The verification result is not used here.
        }
        // This scaffold state is passed to the stateless overload, so view model errors shown here
        // and the StateSnackbar messages there share one SnackbarHostState.
        val scaffoldState = rememberScaffoldState()
        // Keyed on the flag, so the callback fires when it turns true and not on every
        // recomposition. If the screen is composed afresh while the flag is still true, it fires
        // again.
        LaunchedEffect(state.isVirtualCardCreatedSuccessfully) {
            if (state.isVirtualCardCreatedSuccessfully) {
                onVirtualCardCreatedSuccessfully()
            }
        }
        // Both values are keys, and the link is opened only when the flag is set and a link
        // exists. The view model is told after openUrl returns. A plain recomposition does not
        // reopen the same link, because the effect reruns only when one of the keys changes.
        LaunchedEffect(state.isPendingOpenCardEndorsementLink, state.cardEndorsementLink) {
            if (state.isPendingOpenCardEndorsementLink && state.cardEndorsementLink != null) {
                openUrl(context, state.cardEndorsementLink)
                viewModel.onCardEndorsementLinkOpened()
            }
        }
        // Each error starts its own coroutine because showSnackbar suspends until the snackbar is
        // dismissed. SnackbarHostState shows one at a time, so several errors queue up instead of
        // blocking the observer.
        viewModel.error.ObserveErrors { error ->
            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(error)
            }
        }
        // The onVerify lambda chooses the verification source from state at click time. A verified
        // user is sent with VerificationSource.BRIDGE and an unverified one with
        // VerificationSource.WALLET.
        CreateVirtualCardLandingScreen(state, onNavigateBack, onCreateCard = {
            viewModel.onCreateVirtualCard()
        }, onFees = {
            viewModel.onKnowMoreAboutFees()
        }, onVerify = {
            verificationLauncher.launch(
                VerificationActivity.createIntent(
                    context, if (state.isUserVerified) VerificationSource.BRIDGE else VerificationSource.WALLET
                )
            )
        }, onHide = {
            viewModel.onHideBottomSheet()
        }, onESignCheck = {
            viewModel.onESignCheck(it)
        }, modifier = modifier, scaffoldState = scaffoldState
        )
    }
}

/**
 * Stateless layout driven entirely by state and callbacks. sheetState is only the sheet's initial
 * value: it defaults to Hidden, and Preview passes Expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CreateVirtualCardLandingScreen(
    state: CreateVirtualCardState,
    onNavigateBack: () -> Unit,
    onCreateCard: () -> Unit,
    onFees: () -> Unit,
    onVerify: () -> Unit,
    onHide: () -> Unit,
    onESignCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    sheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    val dimens = LocalDimens.current
    val context = LocalContext.current
    // The sheet runs with skipHalfExpanded, and confirmValueChange also rejects HalfExpanded, so
    // only Hidden and Expanded are reachable. Any accepted move to Hidden first reports onHide, so
    // the view model learns of a swipe or scrim dismissal.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = sheetState,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                // onHide runs before true is returned, so the callback fires while the sheet is
                // still animating closed.
                onHide()
            }
            // The half expanded state is never accepted.
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )
    // The outer Box lets the loading overlay at the end be drawn on top of the whole scaffold,
    // sheet included.
    Box(modifier = modifier) {
        // The sheet content is chosen from state.bottomSheetContent. Every branch except NONE
        // composes its content and then calls show() from a LaunchedEffect(Unit). That effect runs
        // once each time the branch enters composition, so switching from one content value to
        // another triggers a fresh show().
        ModalBottomSheetScaffold(
            sheetContent = {
                when (state.bottomSheetContent) {
                    CreateVirtualCardState.BottomSheetContent.IMPORTANT_NOTICE -> {
                        // The notice's action closes the sheet first and then launches
                        // verification, so the sheet is already dismissing when the user returns
                        // from the activity.
                        ImportantNoticeModalBottomSheetContent({
                            onHide()
                            onVerify()
                        })
                        // Keyed on Unit, so recompositions within this branch do not call show()
                        // again.
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }

                    CreateVirtualCardState.BottomSheetContent.FEES -> {
                        // FEES is the content set after the fees link calls onFees. Its only
                        // action is onHide.
                        FeesModalBottomSheetContent(onHide)
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }

                    // The inactive-card sheet hides itself and then opens the address translated
                    // from the prepaid-card namespace key CONTACT_CYNEVEL_LINK.
                    CreateVirtualCardState.BottomSheetContent.INACTIVE_VIRTUAL_CARD -> {
                        InactiveCardModalBottomSheetContent({
                            onHide()
                            openUrl(
                                context,
                                translate(TranslationKey(instance().prepaidCard.namespace, "CONTACT_CYNEVEL_LINK"))
                            )
                        })
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }

                    // The frozen-card sheet has the same action as the inactive one: hide, then
                    // open the CONTACT_CYNEVEL_LINK translation.
                    CreateVirtualCardState.BottomSheetContent.FROZEN_VIRTUAL_CARD -> {
                        FrozenCardModalBottomSheetContent({
                            onHide()
                            openUrl(
                                context,
                                translate(TranslationKey(instance().prepaidCard.namespace, "CONTACT_CYNEVEL_LINK"))
                            )
                        })
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }

                    // With no content, the sheet state goes to HideSheetEffect. This is the only
                    // branch that does not call show().
                    CreateVirtualCardState.BottomSheetContent.NONE -> {
                        HideSheetEffect(bottomSheetState)
                    }

                    // The under-review sheet uses the agreements-namespace title and description
                    // with a generic OKAY button that only hides the sheet.
                    CreateVirtualCardState.BottomSheetContent.UNDER_REVIEW -> {
                        InfoModalBottomSheetContent(
                            translate(TranslationKey(instance().agreements.namespace, "PROGRESS_CREATION_POPUP_TITLE")),
                            translate(TranslationKey(instance().general.namespace, "OKAY")),
                            {
                                onHide()
                            }
                        ) {
                            ClickableTaggedText(
                                text = translate(
                                    TranslationKey(instance().agreements.namespace, "PROGRESS_CREATION_POPUP_DESCRIPTION")
                                ),
                                tags = TextTags.Builder().apply {
                                    // addLink is given no tag name. The link markup in the
                                    // translated description gets this style and opens the contact
                                    // address when tapped.
                                    addLink(
                                        style = LinkStyles.linkStyle(TorrerixColors.textSecondary),
                                        onClick = {
                                            openUrl(
                                                context,
                                                translate(
                                                    TranslationKey(instance().prepaidCard.namespace, "CONTACT_CYNEVEL_LINK")
                                                )
                                            )
                                        }
                                    )
                                }.build(),
                                modifier = Modifier,
                                color = TorrerixColors.textPrimary,
                                style = torrerixTypography.body,
                            )
                        }
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }

                    // The rejected sheet mirrors UNDER_REVIEW with the ERROR_CREATION keys,
                    // including the same contact link in its description.
                    CreateVirtualCardState.BottomSheetContent.REJECTED -> {
                        InfoModalBottomSheetContent(
                            translate(TranslationKey(instance().agreements.namespace, "ERROR_CREATION_POPUP_TITLE")),
                            translate(TranslationKey(instance().general.namespace, "OKAY")),
                            {
                                onHide()
                            }
                        ) {
                            ClickableTaggedText(
                                text = translate(
                                    TranslationKey(instance().agreements.namespace, "ERROR_CREATION_POPUP_DESCRIPTION")
                                ),
                                tags = TextTags.Builder().apply {
                                    addLink(
                                        style = LinkStyles.linkStyle(TorrerixColors.textSecondary),
                                        onClick = {
                                            openUrl(
                                                context,
                                                translate(
                                                    TranslationKey(instance().prepaidCard.namespace, "CONTACT_CYNEVEL_LINK")
                                                )
                                            )
                                        }
                                    )
                                }.build(),
                                modifier = Modifier,
                                color = TorrerixColors.textPrimary,
                                style = torrerixTypography.body,
                            )
                        }
                        LaunchedEffect(Unit) {
                            bottomSheetState.show()
                        }
                    }
                }
            },
            scaffoldState = scaffoldState,
            topBar = {
                AirtmTopAppBar(
                    title = translate(TranslationKey(instance().prepaidCard.namespace, "TITLE_SECTION")),
                    onNavigationClick = onNavigateBack,
                )
            },
            bottomBar = {
                if (state.isCardCreationOrEndorsementActive) {
                    // This returns from the bottomBar lambda only, so while creation or
                    // endorsement is active the bar stays empty and the notice card in the content
                    // is shown instead.
                    return@ModalBottomSheetScaffold
                }
                if (state.buttonState == CreateVirtualCardState.CreateCardButtonState.BUTTON_WHEN_BRIDGE_USER_NULL) {
                    if (!state.isUserVerified) {
                        ActionButton(
                            text = TranslationKey(instance().agreements.namespace, "CREATE_CARD_BUTTON"),
                            variant = ButtonType.PRIMARY,
                            onClick = onCreateCard,
                        )
                    }
                } else {
                    // Every other button state wraps the bar in a StateSnackbar for
                    // snackbarMessage. Verified users see the e-sign checkbox above the create
                    // button. The checkbox value only travels up through onESignCheck. The
                    // button's onClick is onCreateCard in both branches.
                    StateSnackbar(
                        message = state.snackbarMessage,
                        snackbarHostState = scaffoldState.snackbarHostState,
                    ) {
                        Column(modifier = Modifier.padding(horizontal = dimens.spacingMedium)) {
                            if (state.isUserVerified) {
                                ESignComponent(
                                    checked = state.isESignConsentCheck,
                                    onCheckedChange = onESignCheck
                                )
                            }
                            ActionButton(
                                text = TranslationKey(instance().agreements.namespace, "CREATE_CARD_BUTTON"),
                                variant = ButtonType.PRIMARY,
                                onClick = onCreateCard,
                            )
                        }
                    }
                }
            },
            sheetState = bottomSheetState,
            content = { padding ->
                Box(modifier = Modifier.padding(padding)) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The image is decorative, so it has no content description, and it is
                        // scaled to fill the full width.
                        Image(
                            painter = painterResource(R.drawable.virtual_card_landing),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )
                        // Kotlin's uppercase() is locale-invariant, so the translated title is
                        // uppercased with root-locale rules whatever the user's language.
                        Text(
                            text = translate(TranslationKey(instance().agreements.namespace, "LANDING_TITLE")).uppercase(),
                            modifier = Modifier.padding(
                                start = dimens.spacingMedium,
                                top = dimens.spacingLarge,
                                end = dimens.spacingMedium,
                            ),
                            color = TorrerixColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6,
                        )
                        // The paragraph goes through the non-clickable TaggedText. Link markup in
                        // this translation receives only the primary-color link span style.
                        TaggedText(
                            text = translate(TranslationKey(instance().agreements.namespace, "LANDING_PARAGRAPH_MOBILE_1")),
                            tags = TextTags.Builder().apply {
                                addLink(style = LinkStyles.spanStyle(TorrerixColors.textPrimary))
                            }.build(),
                            modifier = Modifier.padding(
                                start = dimens.spacingMedium,
                                top = dimens.spacingMedium,
                                end = dimens.spacingMedium,
                            ),
                            color = TorrerixColors.textPrimary,
                            style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
                        )
                        // The second paragraph is looked up by key inside TranslatedText and
                        // rendered bold and centred.
                        TranslatedText(
                            key = TranslationKey(instance().agreements.namespace, "LANDING_PARAGRAPH_MOBILE_2"),
                            modifier = Modifier.padding(
                                start = dimens.spacingMedium,
                                top = dimens.spacingMedium,
                                end = dimens.spacingMedium,
                            ),
                            color = TorrerixColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                        // Text wrapped in a "strong" tag in the translation is rendered bold, and
                        // the rest keeps body1.
                        TaggedText(
                            text = translate(TranslationKey(instance().agreements.namespace, "LANDING_PARAGRAPH_MOBILE_3")),
                            tags = TextTags.Builder().apply {
                                addTag("strong", SpanStyle(fontWeight = FontWeight.Bold))
                            }.build(),
                            modifier = Modifier.padding(
                                start = dimens.spacingMedium,
                                top = dimens.spacingMedium,
                                end = dimens.spacingMedium,
                            ),
                            color = TorrerixColors.textPrimary,
                            style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
                        )
                        // Tapping the link calls onFees, which in the stateful screen asks the
                        // view model for the fees sheet. The extra-large bottom padding gives the
                        // scrolling column room at its end.
                        ClickableTaggedText(
                            text = translate(TranslationKey(instance().agreements.namespace, "FEES_LINK")),
                            tags = TextTags.Builder().apply {
                                addLink(
                                    style = LinkStyles.linkStyle(TorrerixColors.textPrimary),
                                    onClick = { onFees() }
                                )
                            }.build(),
                            modifier = Modifier.padding(
                                start = dimens.spacingMedium,
                                top = dimens.spacingMedium,
                                end = dimens.spacingMedium,
                                bottom = dimens.spacingExtraExtraLarge,
                            ),
                            color = TorrerixColors.textPrimary,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
                if (state.isCardCreationOrEndorsementActive) {
                    // The notice is composed only while creation or endorsement is active, the
                    // same condition that empties the bottom bar.
                    NoticeCard(NoticeCardDefaults.colors) {
                        // The notice's link opens the same contact address as the status sheets.
                        ClickableTaggedText(
                            text = translate(TranslationKey(instance().agreements.namespace, "PROGRESS_CREATION_NOTICE")),
                            tags = TextTags.Builder().apply {
                                addLink(
                                    style = LinkStyles.linkStyle(TorrerixColors.textSecondary),
                                    onClick = {
                                        openUrl(
                                            context,
                                            translate(
                                                TranslationKey(instance().prepaidCard.namespace, "CONTACT_CYNEVEL_LINK")
                                            )
                                        )
                                    }
                                )
                            }.build(),
                            modifier = Modifier.padding(dimens.spacingMedium),
                            color = TorrerixColors.textPrimary,
                            style = torrerixTypography.body,
                        )
                    }
                }
                StateSnackbar(
                    message = state.errorMessage,
                    snackbarHostState = scaffoldState.snackbarHostState,
                )
                StateSnackbar(
                    message = state.successMessage,
                    snackbarHostState = scaffoldState.snackbarHostState,
                    style = SnackbarStyle.secondary(),
                )
            }
        )
        // Drawn last inside the outer Box, so while loading it covers the content, the bars and
        // any open sheet.
        if (state.shouldShowLoading) {
            LoadingOverlay()
        }
    }
}

/**
 * Inspection-mode rendering with a hand-built state. Every callback only writes a debug log line
 * under the "Preview" tag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    TorrerixTheme {
        // Arguments are positional in CreateVirtualCardState's constructor order: two
        // LoadResult.Success values around an Idle, FEES as the sheet content, and a trailing
        // true.
        val state = CreateVirtualCardState(
            LoadResult.Success(
                BridgeSignUpStatus("approved", "approved", "", "", "", "", "", "", null, null, null, "approved")
            ),
            LoadResult.Idle,
            LoadResult.Success(
                VirtualCard(
                    "",
                    ContractStatus.DELETED,
                    Money(BigDecimal.valueOf(100), Currency.usd),
                    "",
                    StatusChangeReason.MANUAL
                )
            ),
            CreateVirtualCardState.BottomSheetContent.FEES,
            true,
        )
        // Passing Expanded opens the fees sheet from the first frame. In a live run, the FEES
        // branch's show() would open it as well.
        CreateVirtualCardLandingScreen(
            state = state, onNavigateBack = {
            }, onCreateCard = {
                Log.d(
                    /* tag = */ "Preview",
                    /* msg = */ "Preview: CREATE"
                )
            }, onFees = {
                Log.d(
                    /* tag = */ "Preview",
                    /* msg = */ "Preview:fees"
                )
            }, onVerify = {
                Log.d(
                    /* tag = */ "Preview",
                    /* msg = */ "Preview: VERIFY"
                )
            }, onHide = {
                Log.d(
                    /* tag = */ "Preview",
                    /* msg = */ "Preview: HIDE"
                )
            }, onESignCheck = {
                Log.d(
                    /* tag = */ "Preview",
                    /* msg = */ "Preview: ESIGN"
                )
            }, modifier = modifier, sheetState = ModalBottomSheetValue.Expanded
        )
    }
}

/**
 * Consent block shown above the create button for verified users. It has a row with a checkbox and
 * the e-sign text, and below it the agreement paragraph whose numbered tags each open their own
 * fixed address.
 */
@Composable
private fun ESignComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val dimens = LocalDimens.current
    Column(modifier = modifier.padding(top = dimens.spacingSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox is controlled: it shows only the checked argument, so a tap changes the
            // tick only after the caller's state is updated through onCheckedChange.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
            val eSignTextChannelMobile =
                translate(TranslationKey(instance().agreements.namespace, "TEXT_AGREEMENT_ESIGN_MOBILE"))
            // The single link in the e-sign text opens the address read from the prepaid-card key
            // CARD_SIGN_AGREEMENT_URL, not a fixed string.
            ClickableTaggedText(
                text = eSignTextChannelMobile,
                tags = TextTags.Builder().apply {
                    addLink(
                        style = LinkStyles.linkStyle(TorrerixColors.textSecondary),
                        onClick = {
                            openUrl(
                                context,
                                translate(TranslationKey(instance().prepaidCard.namespace, "CARD_SIGN_AGREEMENT_URL"))
                            )
                        }
                    )
                }.build(),
                modifier = Modifier.padding(end = dimens.spacingMedium),
                color = TorrerixColors.textSecondary,
                style = torrerixTypography.body,
            )
        }
        // The agreement paragraph comes from the agreements namespace. Its markup must use the tag
        // names registered below for the styles and clicks to apply.
        val agreementText = translate(TranslationKey(instance().agreements.namespace, "TEXT_AGREEMENT_TOS_MOBILE"))
        // Tag "i" only italicises. Tags "0" to "3" get the secondary link style and tag "4" only
        // an underline, and each of the five opens its own fixed address. The wider start padding
        // indents the paragraph relative to the checkbox row.
        ClickableTaggedText(
            text = agreementText,
            tags = TextTags.Builder().apply {
                addTag("i", SpanStyle(fontStyle = FontStyle.Italic))
                add("0", LinkStyles.linkStyle(TorrerixColors.textSecondary)) {
                    openUrl(context, "https://www.bridge.xyz/card-agreements/torrerix-card")
                }
                add("1", LinkStyles.linkStyle(TorrerixColors.textSecondary)) {
                    openUrl(context, "https://www.bridge.xyz/legal#fee-disclosure")
                }
                add("2", LinkStyles.linkStyle(TorrerixColors.textSecondary)) {
                    openUrl(context, "https://www.lead.bank/privacy-and-terms")
                }
                add("3", LinkStyles.linkStyle(TorrerixColors.textSecondary)) {
                    openUrl(context, "https://www.bridge.xyz/legal#terms-of-service")
                }
                add("4", SpanStyle(textDecoration = TextDecoration.Underline)) {
                    openUrl(context, "https://www.bridge.xyz/legal#row-privacy-policy")
                }
            }.build(),
            modifier = Modifier.padding(
                start = dimens.spacingExtraLarge,
                end = dimens.spacingMedium,
                bottom = dimens.spacingSmall,
            ),
            color = TorrerixColors.textSecondary,
            style = torrerixTypography.body,
        )
    }
}
