/*
 * Shows a person's virtual account details for two regions, US and EURO. A tab switcher chooses
 * the region, and either that region's account fields or a landing screen for opening one is
 * shown. The top-level composable gets a Hilt view model and collects its state. It wraps each
 * view-model call in a lambda and hands them all to RenderScreen, so the render functions below
 * take only plain state and callbacks. One modal bottom sheet is shared by every sheet type: the
 * state's bottomSheetContent picks what it shows, and dismissing it reports back to the view
 * model. Copy actions write to the clipboard and confirm with a snackbar from the scaffold's host.
 */
package app.virtualaccount.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import catalog.stringCatalog
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountDetailsScreenViewModel
import app.ui.component.ResponseHandler
import app.ui.component.Switcher
import components.SwitcherSide
import components.TaggedStyles
import app.ui.component.TaggedText
import components.basicTitleToolbar
import design.Banner
import design.BannerType
import design.EmptyBottomSheet
import design.rememberBannerState
import detail.AccountDetailRow
import localization.LocalizableString
import intent.launchUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import links.LinkStyles
import localization.resolve
import app.activation.CopyableTitleBoxFieldComponentState as DetailField
import app.activation.ScreenType
import app.activation.VirtualAccountDetailScreenState as VirtualAccountDetailsScreenState
import app.activation.VirtualAccountDetailScreenState.BottomSheetContent
import app.activation.VirtualAccountLandingScreenState
import app.verify.ui.GenericTitleSheetContent
import textutil.stripTag
import theme.AppColors
import theme.AppTheme
import theme.LocalSpacing
import app.bridge.model.Region as VirtualAccountType

@Composable
fun VirtualAccountDetailsScreen(
    onBackPressed: () -> Unit,
    onNavigateToOpenVirtualAccount: (type: VirtualAccountType) -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode the preview is drawn and the function returns early, so no view model is
    // requested and no state is collected.
    if (LocalInspectionMode.current) {
        VirtualAccountDetailsScreenPreview()
        return
    }
    val virtualAccountDetailsScreenViewModel =
        hiltViewModel<VirtualAccountDetailsScreenViewModel>()
    val state by virtualAccountDetailsScreenViewModel.state.collectAsStateWithLifecycle()
    // Each view-model call is wrapped in a lambda here, so RenderScreen and its children never see
    // the view model and can be driven with fixed state and callbacks.
    val onDismiss = { virtualAccountDetailsScreenViewModel.onDismissBottomSheet() }
    val onClickInformation = { type: VirtualAccountType ->
        virtualAccountDetailsScreenViewModel.onClickInformation(type)
    }

    val onClickSupportInformation = { virtualAccountDetailsScreenViewModel.onClickSupportInformation() }
    val getFormattedInfoDetails = { details: List<DetailField> ->
        virtualAccountDetailsScreenViewModel.getFormattedInfoDetails(details)
    }

    val onDismissBanner = { virtualAccountDetailsScreenViewModel.onDismissInfoBanner() }
    val onShowLandingSheetContent = { sheetContent: VirtualAccountLandingScreenState.VirtualAccountSheetContent ->
        virtualAccountDetailsScreenViewModel.onShowLandingSheetContent(sheetContent)
    }

    // Back navigation and open-account navigation come from the caller. Every other callback goes
    // to the view model, whose new state flows back through the state collected above.
    RenderScreen(
        state = state,
        onDismiss = onDismiss,
        onBackPressed = onBackPressed,
        onClickInformation = onClickInformation,
        onClickSupportInformation = onClickSupportInformation,
        getFormattedInfoDetails = getFormattedInfoDetails,
        onDismissBanner = onDismissBanner,
        onShowLandingSheetContent = onShowLandingSheetContent,
        onNavigateToOpenVirtualAccount = onNavigateToOpenVirtualAccount,
        modifier = modifier
    )
}

@Preview
@Composable
private fun VirtualAccountDetailsScreenPreview() {
    AppTheme {
        Surface {

        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RenderScreen(
    state: VirtualAccountDetailsScreenState,
    onDismiss: () -> Unit,
    onBackPressed: () -> Unit,
    onClickInformation: (type: VirtualAccountType) -> Unit,
    onClickSupportInformation: () -> Unit,
    getFormattedInfoDetails: (detail: List<DetailField>) -> String,
    onDismissBanner: () -> Unit,
    onShowLandingSheetContent: (VirtualAccountLandingScreenState.VirtualAccountSheetContent) -> Unit,
    onNavigateToOpenVirtualAccount: (type: VirtualAccountType) -> Unit,
    modifier: Modifier = Modifier,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {

    // The selected region starts at USA on each new composition. It is held with remember, not
    // rememberSaveable, so a configuration change resets it to USA. The view model never sees it.
    val selectedAccountType = remember { mutableStateOf(VirtualAccountType.USA) }

    val scaffoldState = rememberScaffoldState()
    val spacing = LocalSpacing.current
    // Two settings keep the sheet from resting half open: returning false for HalfExpanded refuses
    // that value, and skipHalfExpanded removes that stop. Any accepted move to Hidden also calls
    // onDismiss.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialSheetValue,
        confirmValueChange = { sheetValue ->
            // Hiding the sheet dismisses its content; the half-expanded state is never accepted
            if (sheetValue == ModalBottomSheetValue.Hidden) {
                onDismiss()
            }
            sheetValue != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    // The content is copied into a local val so the when below can smart-cast it to each subtype,
    // for example to read usAccountFeeDetails. A smart cast on the state's property itself may not
    // compile.
    val accountSheetContent = state.bottomSheetContent

    ModalBottomSheetScaffold(
        sheetContent = {
            when (accountSheetContent) {
                // Only EmptyContent leaves the sheet without a show() call, so this is the resting
                // content while no sheet is requested.
                BottomSheetContent.EmptyContent -> EmptyBottomSheet(sheetState)

                is BottomSheetContent.VirtualAccountInformationContent -> {
                    VirtualAccountInformationSheet(accountSheetContent.usAccountFeeDetails, onDismiss)
                    // LaunchedEffect(Unit) starts once when this branch enters composition.
                    // Switching from EmptyContent to this content shows the sheet. A new value of
                    // the same subtype keeps the branch in composition, so show() is not called
                    // again.
                    LaunchedEffect(Unit) {
                        sheetState.show()
                    }
                }

                is BottomSheetContent.LandingSheetWrapper -> {
                    // The landing content receives the shared sheetState, unlike the information
                    // sheet, which only gets onDismiss.
                    VirtualAccountLandingSheetContent(
                        sheetContent = accountSheetContent.landingSheetContent,
                        sheetState = sheetState,
                    )
                    LaunchedEffect(Unit) {
                        sheetState.show()
                    }
                }

                BottomSheetContent.SupportInformationContent -> {
                    GenericTitleSheetContent(
                        LocalizableString(stringCatalog().screen.namespace, "EURO_SUPPORT_TITLE_MODAL").resolve()
                    ) {
                        // Both link strings come from the screen namespace. The FAQ string keeps
                        // its "0" tag for TaggedText below, while the download string is passed
                        // through stripTag with "0" and drawn as plain underlined Text.
                        val faqLinkText =
                            LocalizableString(stringCatalog().screen.namespace, "EURO_SUPPORT_FAQ_LINK_MODAL").resolve()
                        val downloadLinkText = stripTag(
                            LocalizableString(stringCatalog().screen.namespace, "EURO_SUPPORT_DOWNLOAD_LINK_MODAL").resolve(),
                            "0"
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(spacing.medium)) {
                            // The "0" tag is styled with the link span style in the body colour,
                            // and its click handler takes the tag's string and ignores it.
                            val faqLinkTags = TaggedStyles.Builder().apply {
                                addTag("0", LinkStyles.linkSpanStyle(AppColors.body), onClick = { _: String -> })
                            }.build()
                            TaggedText(
                                faqLinkText,
                                faqLinkTags,
                                color = AppColors.body,
                                style = MaterialTheme.typography.body2
                            )
                            Text(
                                text = downloadLinkText,
                                modifier = Modifier.clickable { },
                                textDecoration = TextDecoration.Underline,
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                    // Like the other sheet branches, this shows the sheet once when the support
                    // content first enters composition.
                    LaunchedEffect(Unit) {
                        sheetState.show()
                    }
                }
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            basicTitleToolbar(
                title = LocalizableString(stringCatalog().screen.namespace, "VIRTUAL_ACCOUNTS_SECTION_TITLE").resolve(),
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { onClickSupportInformation() }) {
                        Icon(Icons.Default.Info, contentDescription = null)
                    }
                }
            )
        },
        sheetState = sheetState,
    ) { scaffoldPadding ->

        Column(
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            // ResponseHandler gets the fields response and the scaffold's snackbar host. Its
            // content lambda receives allFields, which holds a field list for each region.
            ResponseHandler(state.fieldsResponse, scaffoldState.snackbarHostState) { allFields ->
                val switcherSide = when (selectedAccountType.value) {
                    VirtualAccountType.USA -> SwitcherSide.LEFT
                    VirtualAccountType.EURO -> SwitcherSide.RIGHT
                }
                // The two lambdas only change the remembered region, which recomposes this block
                // with the other side and field list. No view-model call is made.
                Switcher(
                    switcherSide,
                    { selectedAccountType.value = VirtualAccountType.USA },
                    { selectedAccountType.value = VirtualAccountType.EURO },
                    LocalizableString(stringCatalog().screen.namespace, "US_UPPER_TAB").resolve(),
                    LocalizableString(stringCatalog().screen.namespace, "EURO_UPPER_TAB").resolve(),
                )
                // A null list for the chosen region means the landing screen is shown instead of
                // details. For example, if usFields is present and eurFields is null, the US tab
                // shows rows and the EURO tab shows the landing screen.
                val accountDetails = when (selectedAccountType.value) {
                    VirtualAccountType.USA -> allFields.usFields
                    VirtualAccountType.EURO -> allFields.eurFields
                }
                if (accountDetails != null) {
                    RenderDetailsContent(
                        state = state,
                        accountDetails = accountDetails,
                        accountType = selectedAccountType.value,
                        onDismissBanner = onDismissBanner,
                        getFormattedInfoDetails = getFormattedInfoDetails,
                        onClickInformation = onClickInformation,
                        snackbarHostState = scaffoldState.snackbarHostState,
                    )
                } else {
                    // ScreenType is derived from the chosen region, so the landing screen follows
                    // the tab.
                    VirtualAccountLandingScreen(
                        ScreenType.fromAccountType(selectedAccountType.value),
                        onNavigateToOpenVirtualAccount,
                        {},
                        { sheetContent: VirtualAccountLandingScreenState.VirtualAccountSheetContent? ->
                            if (sheetContent != null) {
                                onShowLandingSheetContent(sheetContent)
                            }
                        },
                        snackbarHostState = scaffoldState.snackbarHostState
                    )
                }
            }
        }
    }
}

@Composable
private fun RenderDetailsContent(
    state: VirtualAccountDetailsScreenState,
    accountDetails: List<DetailField>,
    accountType: VirtualAccountType,
    onDismissBanner: () -> Unit,
    getFormattedInfoDetails: (detail: List<DetailField>) -> String,
    onClickInformation: (type: VirtualAccountType) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {

    val spacing = LocalSpacing.current
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()

    // Each region has its own title key, resolved at the Text below.
    val topBarTitle = when (accountType) {
        VirtualAccountType.USA -> LocalizableString(stringCatalog().screen.namespace, "US_ACCOUNT_DETAILS_TITLE")
        VirtualAccountType.EURO -> LocalizableString(stringCatalog().screen.namespace, "EURVA_DETAILS_TITLE")
    }

    // Copying the whole account uses the view model's formatting of the full field list, not the
    // single values each row shows.
    val onCopyClick = {
        onCopyInfoClick(clipboardManager, getFormattedInfoDetails, accountDetails, scope, snackbarHostState)
    }
    val onFaqLinkClick = { faqLinkUrl: String -> openFaqLink(context, faqLinkUrl) }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.medium)
    ) {
        Text(
            text = topBarTitle.resolve(),
            color = AppColors.title,
            style = MaterialTheme.typography.h3
        )

        // EURO joins two resolved paragraphs with a blank line. For example, "First" and "Second"
        // become "First\n\nSecond". US uses a single string.
        val description = when (accountType) {
            VirtualAccountType.USA ->
                LocalizableString(stringCatalog().screen.namespace, "US_ACCOUNT_DETAILS_DESCRIPTION_1_MOBILE").resolve()

            VirtualAccountType.EURO -> {
                val firstParagraph = LocalizableString(stringCatalog().screen.namespace, "EURVA_DETAILS_BODY_1").resolve()
                listOf(
                    firstParagraph,
                    LocalizableString(stringCatalog().screen.namespace, "EURVA_DETAILS_BODY_2").resolve()
                ).joinToString("\n\n")
            }
        }
        // The "0" tag in the description is underlined, and a click on it goes to openFaqLink with
        // the string TaggedText passes.
        val descriptionTags = TaggedStyles.Builder().apply {
            addTag("0", SpanStyle(textDecoration = TextDecoration.Underline), onClick = onFaqLinkClick)
        }.build()
        TaggedText(
            description,
            descriptionTags,
            color = AppColors.body,
            style = MaterialTheme.typography.body1
        )

        // The banner fades in and out as infoBanner becomes set or null. Its value is copied to a
        // local so the null check can smart-cast it to the String the banner needs.
        AnimatedVisibility(visible = state.infoBanner != null) {
            val bannerMessage = state.infoBanner
            if (bannerMessage != null) {
                TransactionLimitsBanner(
                    message = bannerMessage,
                    isClosable = true,
                    onClose = onDismissBanner
                )
            }
        }

        val subtitle = when (accountType) {
            VirtualAccountType.USA -> LocalizableString(stringCatalog().screen.namespace, "US_ACCOUNT_DETAILS_SUBTITLE")
            VirtualAccountType.EURO -> LocalizableString(stringCatalog().screen.namespace, "EURO_ACCOUNT_DETAILS_SUBTITLE")
        }
        Text(
            text = subtitle.resolve(),
            color = AppColors.body,
            style = MaterialTheme.typography.h4
        )
        // The button sends the current region to the view model, and the state it produces picks
        // the sheet content rendered in RenderScreen.
        IconButton(onClick = { onClickInformation(accountType) }) {
            Icon(Icons.Default.Info, contentDescription = null)
        }

        // The whole text is the click target for copying every field at once.
        Text(
            text = LocalizableString(stringCatalog().screen.namespace, "US_ACCOUNT_DETAILS_COPY_INFO").resolve(),
            modifier = Modifier.clickable(onClick = onCopyClick),
            color = AppColors.primary,
            style = MaterialTheme.typography.subtitle1
        )

        // Rows are drawn in list order. Their copy callback here only shows the confirmation
        // snackbar; onCopyInfoClick is the function in this file that writes text to the
        // clipboard.
        Column(modifier = Modifier.padding(bottom = spacing.large)) {
            accountDetails.forEach { field ->
                AccountDetailRow(
                    field.name.resolve(),
                    field.value,
                    field.isCopyable,
                    onCopyClick = { showCopiedSnackbar(scope, snackbarHostState) }
                )
            }
        }
    }
}

@Composable
private fun TransactionLimitsBanner(
    message: String,
    modifier: Modifier = Modifier,
    isClosable: Boolean = true,
    onClose: () -> Unit = {},
) {
    val textColor = AppColors.primary
    // The message uses "strong" tags for emphasis and may contain "<br/>" markup
    val annotatedMessage = remember(message) {
        TaggedStyles.Builder().apply {
            addTag("strong", SpanStyle(fontWeight = FontWeight.SemiBold))
        }.build().toAnnotatedString(message.replace("<br/>", ""), textColor)
    }
    // The state is built from BannerType.Info with the closable flag and the annotated message.
    // The Banner fills the width and reports closing through onClose.
    val bannerState = rememberBannerState(BannerType.Info(false, isClosable), null, annotatedMessage)
    Banner(modifier.fillMaxWidth(), bannerState, onClose = onClose)
}

private fun onCopyInfoClick(
    clipboardManager: ClipboardManager,
    getFormattedInfoDetails: (details: List<DetailField>) -> String,
    accountDetails: List<DetailField>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // The clipboard write happens at once, on the caller's thread, before any snackbar is
    // launched.
    clipboardManager.setText(AnnotatedString(getFormattedInfoDetails(accountDetails)))
    // showSnackbar suspends until the snackbar is dismissed, so it runs in the composition's
    // coroutine scope. Leaving the composition cancels it.
    scope.launch {
        snackbarHostState.showSnackbar(
            LocalizableString(stringCatalog().system.namespace, "CLIPBOARD_COPIED").resolve()
        )
    }
}

private fun showCopiedSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // Shows the same "CLIPBOARD_COPIED" message as the copy-all path, from the system namespace.
    // It writes nothing to the clipboard.
    scope.launch {
        snackbarHostState.showSnackbar(
            LocalizableString(stringCatalog().system.namespace, "CLIPBOARD_COPIED").resolve()
        )
    }
}

private fun openFaqLink(context: Context, faqLinkUrl: String) {
    // The URL opened is the resolved "FAQ_LINK" string from the screen namespace, handed to
    // launchUrl with the given context.
    launchUrl(
        context,
        LocalizableString(stringCatalog().screen.namespace, "FAQ_LINK").resolve()
    )
}

/** The information about an account's use (limits, fees) in the details screen's sheet. */
@Composable
private fun VirtualAccountInformationSheet(description: String, onDismiss: () -> Unit) {
    // The sheet's title is the section title key, and the description is rendered as HTML. The
    // OKAY button calls onDismiss, the same callback that hiding the sheet calls.
    GenericTitleSheetContent(LocalizableString(stringCatalog().screen.namespace, "VIRTUAL_ACCOUNTS_SECTION_TITLE").resolve()) {
        app.ui.component.HtmlText(text = description)
        androidx.compose.material.TextButton(onClick = onDismiss) {
            Text(LocalizableString(stringCatalog().screen.namespace, "OKAY").resolve())
        }
    }
}
