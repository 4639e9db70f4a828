/*
 * Lays out the peer-transfer operations screen, with three tabs for available, in-progress and
 * historic operations, and a single modal bottom sheet whose content changes with the step of the
 * accept flow. The screen reads all of its data from SelsaRenViewModel and sends user choices back
 * to it. The tab content asks for a sheet through onShowSheet, which stores a PeerTransferSheet
 * value and then shows the sheet. Results from other screens arrive through OnNavigationResult: a
 * chosen payment method finishes the accept of the remembered operation, and an applied filter
 * reloads the available list.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import app.operations.accept.AcceptOperationRequest
import app.common.getStringOrNull
import app.mapper2.mapTransactionType
import android.app.Activity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import appstrings.appStrings
import app.captcha2.RequireCaptcha as CaptchaConfig
import app.captcha2.CaptchaResponse
import captchaclient.CaptchaClient
import com.torrerix.android.domain.models.chat.ChatNotificationResponse
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import components.CounterBadge
import compositionlocals.LocalAppCompatActivity
import json.toJson
import kotlinx.coroutines.launch
import navresult.OnNavigationResult
import app.peer.transfer.PeerTransferOperationDisplayInfo
import selsaren.sheet.SelsaRenFirstTimeAcceptBottomSheet as FirstTimeAcceptSheet
import com.torrerix.android.presentation.ui.screen.selsaren.FirstTimeHideSheet
import selsaren.sheet.SelsaRenLimitReachedBottomSheet as LimitReachedSheet
import selsaren.sheet.SelsaRenForbiddenBottomSheet as NoticeSheet
import selsaren.sheet.SelsaRenMoreInfoBottomSheet as PeerTransfersInfoSheet
import com.torrerix.android.presentation.ui.screen.selsaren.SelectPaymentMethodSheet
import textkeys.TextKey
import theme.AppColors
import theme.OverlayColors
import translations.translate
import app.settings.security.mfa.MfaCodeSheet as TwoFactorSheet
import twofactor.hideKeyboard
import app.state.UiState

/**
 * Hosts the whole screen: it collects the view model streams into Compose state, keeps the tab,
 * sheet and pending-operation state, and passes callbacks down so child composables never touch
 * the sheet state directly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelsaRenScreen(
    navController: NavController,
    viewModel: SelsaRenViewModel = hiltViewModel(),
    navigate: (SelsaRenAction) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // The sheet moves only between Hidden and Expanded, because confirmValueChange rejects
    // HalfExpanded and skipHalfExpanded removes that stop.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    val activity = LocalAppCompatActivity.current
    val context = LocalContext.current

    // The tab survives configuration changes through rememberSaveable, but the sheet variant uses
    // plain remember and falls back to NoSheet when the activity is recreated.
    var selectedTab by rememberSaveable { mutableStateOf(SelsaRenTab.AVAILABLE) }
    var acceptSheetState by remember { mutableStateOf<PeerTransferSheet>(PeerTransferSheet.NoSheet) }

    // Starts as Loading so the tab content has a value before the LiveData first emits; the accept
    // response has no initial value and stays null until the first accept result.
    val availableOperations by viewModel.availableOperations.observeAsState(UiState.Loading())
    val acceptOperationResponse by viewModel.acceptOperationResponse.observeAsState()
    val refreshCount by viewModel.refreshCount.observeAsState(0)
    val shouldShowOnBoarding by viewModel.shouldShowOnBoarding.collectAsStateWithLifecycle()
    val inProgressOperations = viewModel.inProgressOperations.collectAsLazyPagingItems()
    val historicOperations = viewModel.historicTakenOperation.collectAsLazyPagingItems()
    val chatNotifications by viewModel.chatNotificationList.observeAsState(emptyList<ChatNotificationResponse>())

    // Keyed on the flag, so it runs again only when the flag changes, and it navigates only on
    // true; a false value does nothing.
    LaunchedEffect(shouldShowOnBoarding) {
        if (shouldShowOnBoarding) {
            navigate(SelsaRenAction.OnBoarding)
        }
    }

    // Unread chat messages that belong to the operations of each tab
    val inProgressMessagesCount by produceState(0, inProgressOperations.itemSnapshotList, chatNotifications) {
        // Counts only operations already in the loaded page snapshot, and unloaded placeholders
        // are null, hence it?.operationId. Example: notifications of 3 messages for operation A
        // and 2 for operation B, with only A loaded, give a badge of 3.
        value = chatNotifications
            .filter { notification ->
                inProgressOperations.itemSnapshotList.any { notification.operationId == it?.operationId }
            }
            .sumOf { it.messagesCount }
    }
    // Uses the same rule on the historic list; a notification whose operation id appears in both
    // lists is counted in both badges.
    val historicMessagesCount by produceState(0, historicOperations.itemSnapshotList, chatNotifications) {
        value = chatNotifications
            .filter { notification ->
                historicOperations.itemSnapshotList.any { notification.operationId == it?.operationId }
            }
            .sumOf { it.messagesCount }
    }

    // The request waiting for a payment method is kept across process death as JSON; if the saved
    // text fails to parse, restore gives null instead of crashing.
    var selectedOperation by rememberSaveable(
        stateSaver = Saver<AcceptOperationRequest?, String>(
            save = { it?.toJson() },
            restore = {
                runCatching {
                    Gson().fromJson<AcceptOperationRequest>(
                        it,
                        object : TypeToken<AcceptOperationRequest>() {}.type,
                    )
                }.getOrNull()
            },
        ),
    ) { mutableStateOf(null) }

    // The key is the simple class name of the result type. The result only completes an accept
    // when selectedOperation was set before navigating (see the payment method sheet below); with
    // null nothing is sent.
    navController.OnNavigationResult<SelectablePaymentMethodInstance>(
        SelectablePaymentMethodInstance::class.java.simpleName
    ) { instance ->
        selectedOperation?.let { operation ->
            viewModel.onAcceptOperation(operation.copy(paymentMethodPuri = instance.puri))
        }
    }

    // Reloads only when the filter screen reports true, so backing out without applying keeps the
    // current list.
    navController.OnNavigationResult<Boolean>("applyFilterResult") { applied ->
        if (applied) {
            viewModel.reloadAvailableOperations()
        }
    }

    // One sheet layout serves every variant; the when picks content from acceptSheetState, which
    // must be set before show() is called.
    ModalBottomSheetLayout(
        sheetContent = {
            when (val state = acceptSheetState) {
                // NoSheet doubles as the info sheet opened from the toolbar info button.
                PeerTransferSheet.NoSheet -> {
                    PeerTransfersInfoSheet(bottomSheetState, coroutineScope, navigate)
                }
                is PeerTransferSheet.ForbiddenSheet -> {
                    NoticeSheet(bottomSheetState, coroutineScope, navigate, state.verified, state.paymentMethod)
                }
                is PeerTransferSheet.LimitReachedSheet -> {
                    // The last argument lets the user jump to the in-progress tab from the limit
                    // notice.
                    LimitReachedSheet(
                        bottomSheetState,
                        coroutineScope,
                        state.maxLimit,
                        { selectedTab = SelsaRenTab.IN_PROGRESS },
                    )
                }
                is PeerTransferSheet.SelectPaymentMethodSheet -> {
                    SelectPaymentMethodSheet(
                        {
                            // Hides the sheet first, then stores the request so the navigation
                            // result handler can finish the accept, then opens the payment method
                            // picker.
                            coroutineScope.launch {
                                bottomSheetState.hide()
                                selectedOperation = state.request
                                navigate(
                                    SelsaRenAction.SelectPaymentMethod(
                                        state.request,
                                        state.request.makerPaymentMethod.version?.image?.urls?.getStringOrNull("original").orEmpty(),
                                        state.instances.filterIsInstance<SelectablePaymentMethodInstance>(),
                                    )
                                )
                            }
                        },
                    )
                }
                is PeerTransferSheet.FirstTimeAcceptSheet -> {
                    FirstTimeAcceptSheet(
                        {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                                // The accept starts only after the hide animation ends, because
                                // hide() suspends inside the launched coroutine.
                                acceptOperation(state.operation, viewModel)
                            }
                        },
                        { coroutineScope.launch { bottomSheetState.hide() } },
                    )
                }
                is PeerTransferSheet.FirstTimeHideSheet -> {
                    FirstTimeHideSheet(
                        {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                                // Confirming the first-time hide notice dismisses the operation;
                                // the second callback just closes the sheet.
                                viewModel.onDismissOperation(state.operation)
                            }
                        },
                        { coroutineScope.launch { bottomSheetState.hide() } },
                    )
                }
                is PeerTransferSheet.MfaDialogSheet -> {
                    // The first callback repeats the stored request with the entered code
                    // attached; the second also hides the soft keyboard before closing, and the
                    // third only closes.
                    TwoFactorSheet(
                        { code ->
                            coroutineScope.launch {
                                bottomSheetState.hide()
                                viewModel.onAcceptOperation(state.request.copy(mfaCode = code))
                            }
                        },
                        {
                            hideKeyboard(context)
                            coroutineScope.launch { bottomSheetState.hide() }
                        },
                        { coroutineScope.launch { bottomSheetState.hide() } },
                    )
                }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = OverlayColors.scrim,
    ) {
        // The toolbar has no title; the filter action navigates away, and the info action resets
        // the sheet to NoSheet before showing it.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {},
                    actions = {
                        ToolbarActionIcons(
                            onFilterClick = { navigate(SelsaRenAction.Filter) },
                            onInfoClick = {
                                acceptSheetState = PeerTransferSheet.NoSheet
                                coroutineScope.launch { bottomSheetState.show() }
                            },
                        )
                    },
                )
            },
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Badge counts come from the produceState values above, so they update as pages
                // load or notifications change.
                ChipSection(
                    selectedTab = selectedTab,
                    inProgressCount = inProgressMessagesCount,
                    historyCount = historicMessagesCount,
                    onTabSelected = { selectedTab = it },
                )
                // The tab content shows operations and raises events; accepting, captcha checks
                // and sheet requests all return through these callbacks.
                SelsaRenTabContent(
                    selectedTab = selectedTab,
                    availableOperations = availableOperations,
                    refreshCount = refreshCount,
                    acceptOperationResponse = acceptOperationResponse,
                    inProgressOperations = inProgressOperations,
                    historicOperations = historicOperations,
                    chatNotifications = chatNotifications,
                    scaffoldState = scaffoldState,
                    navigate = navigate,
                    onAcceptClick = { operation -> acceptOperation(operation, viewModel) },
                    onCaptchaRequired = { config ->
                        verifyCaptcha(activity!!, config) { response -> viewModel.onCaptchaVerified(response) }
                    },
                    onShowSheet = { state ->
                        acceptSheetState = state
                        coroutineScope.launch { bottomSheetState.show() }
                    },
                )
            }
        }
    }
}

/**
 * Emits two icon buttons into the TopAppBar actions row; neither icon has a content description.
 */
@Composable
internal fun ToolbarActionIcons(
    onFilterClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    IconButton(onClick = onFilterClick) {
        Icon(Icons.Default.List, contentDescription = null)
    }
    IconButton(onClick = onInfoClick) {
        Icon(Icons.Outlined.Info, contentDescription = null)
    }
}

/**
 * Renders the tab chips in a horizontally scrollable row so long translated labels do not get
 * clipped. Each chip reports its own tab; the in-progress and history chips show a CounterBadge
 * only when their count is above zero.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ChipSection(
    modifier: Modifier = Modifier,
    selectedTab: SelsaRenTab,
    inProgressCount: Int,
    historyCount: Int,
    onTabSelected: (SelsaRenTab) -> Unit,
) {
    // All three chips share these colors: selected chips use the primary color as background with
    // surface-colored content.
    val chipColors = ChipDefaults.filterChipColors(
        selectedBackgroundColor = MaterialTheme.colors.primary,
        selectedContentColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.primary,
        backgroundColor = AppColors.chipBackground,
    )
    val textStyle = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.SemiBold)
    Row(modifier = modifier.horizontalScroll(rememberScrollState())) {
        FilterChip(
            selected = selectedTab == SelsaRenTab.AVAILABLE,
            onClick = { onTabSelected(SelsaRenTab.AVAILABLE) },
            colors = chipColors,
        ) {
            // Labels are looked up by key in the selsaRen section of the app strings.
            Text(
                text = translate(TextKey(appStrings().selsaRen.section, "TAB_AVAILABLE")),
                style = textStyle,
            )
        }
        FilterChip(
            selected = selectedTab == SelsaRenTab.IN_PROGRESS,
            onClick = { onTabSelected(SelsaRenTab.IN_PROGRESS) },
            modifier = Modifier.padding(start = 4.dp),
            colors = chipColors,
            trailingIcon = {
                if (inProgressCount > 0) {
                    CounterBadge(inProgressCount.toString())
                }
            },
        ) {
            Text(
                text = translate(TextKey(appStrings().selsaRen.section, "TAB_IN_PROGRESS")),
                style = textStyle,
            )
        }
        FilterChip(
            selected = selectedTab == SelsaRenTab.HISTORIAL,
            onClick = { onTabSelected(SelsaRenTab.HISTORIAL) },
            modifier = Modifier.padding(start = 4.dp),
            colors = chipColors,
            trailingIcon = {
                if (historyCount > 0) {
                    CounterBadge(historyCount.toString())
                }
            },
        ) {
            Text(
                text = translate(TextKey(appStrings().selsaRen.section, "TAB_HISTORY")),
                style = textStyle,
            )
        }
    }
}

/**
 * Opens the captcha client for the given activity and config and passes a successful response to
 * onVerified; the second listener is empty, so nothing happens on failure.
 */
internal fun verifyCaptcha(
    activity: Activity,
    config: CaptchaConfig,
    onVerified: (CaptchaResponse) -> Unit,
) {
    CaptchaClient.getClient(activity, config)
        .setListeners({ captchaResponse -> onVerified(captchaResponse) }, { })
}

/**
 * Builds an accept request from a displayed operation and hands it to the view model. It returns
 * without any call when the operation has no maker payment method. The third-party flag is copied
 * from the payment method, and the operation type is mapped into the transaction type the request
 * expects.
 */
internal fun acceptOperation(operation: PeerTransferOperationDisplayInfo, model: SelsaRenViewModel) {
    val paymentMethod = operation.makerPaymentMethod ?: return
    model.onAcceptOperation(
        AcceptOperationRequest(
            operation.operationId,
            mapTransactionType(operation.operationType),
            paymentMethod.isThirdPartyInstance,
            paymentMethod,
        )
    )
}
