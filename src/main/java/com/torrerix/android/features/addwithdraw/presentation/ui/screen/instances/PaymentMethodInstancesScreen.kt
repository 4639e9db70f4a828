/*
 * Shows the saved payment method instances for one payment method, lets the user pick one or add a
 * new one, and sends the pick on to the create-operation step. The stateful
 * PaymentMethodInstancesScreen gets a Hilt view model and collects its screen state and one-shot
 * effects. It then hands them to a stateless overload that wraps a Scaffold in the bottom sheet
 * layout. The result of configuring an instance comes back on two paths: the activity result from
 * CreateNewPaymentMethodConfigurationActivity, and a JSON string in the back stack entry's saved
 * state. Both paths parse it with Gson and pass it to viewModel.onInstanceConfigured. The sheet
 * content state lives in the stateful screen and is changed both by view model effects and by the
 * info button.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.torrerix.android.features.addwithdraw.presentation.model.instances.PaymentMethodsOwner
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodInstancesViewModel
import app.payment.PaymentMethodInstance
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.CreateNewPaymentMethodConfigurationActivity
import addwithdraw.navigation.navigateToCreateOperation
import payment.instances.PaymentMethodInstancesScreenState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import components.PrimaryButton
import components.ResourceContent
import designsystem.AppColors
import designsystem.LocalDimens
import designsystem.R
import designsystem.ViewModelPreviewTheme
import effects.CollectAsEffect
import icons.CategoryIcon
import kotlinx.coroutines.launch
import localization.translateTag
import localization.translations
import strings.localizedString
import translationkeys.TranslationKey

/**
 * Stateless list body. It shows a title, an optional pair of owner chips, then the instance list,
 * which ResourceContent draws from state.paymentMethodsResponse. A Continue button is laid over
 * the list's bottom edge. When a caller leaves selectedInstance at its null default, no card gets
 * a border and the Continue button is not drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodInstancesContent(
    state: PaymentMethodInstancesScreenState,
    onClickInstanceCard: (PaymentMethodInstance) -> Unit,
    onClickAddPaymentMethodConfiguration: () -> Unit,
    modifier: Modifier = Modifier,
    selectedInstance: PaymentMethodInstance? = null,
    onInstanceClick: (PaymentMethodInstance) -> Unit = {},
    textStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
    animateContentSize: Boolean = false,
    onOwnerChange: (PaymentMethodsOwner) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    showOwnerSelector: Boolean = false
) {
    val spacing = LocalDimens.current
    // The modifier gets animateContentSize only when the flag is true, so size changes (for
    // example the list loading in) animate only on request.
    Box(modifier = if (animateContentSize) modifier.animateContentSize() else modifier) {
        Column(Modifier.padding(horizontal = spacing.spacingMedium)) {
            Text(
                text = state.title,
                modifier = Modifier.padding(vertical = spacing.spacingMedium),
                style = textStyle
            )
            // The chips only report the chosen owner through onOwnerChange. Which chip looks
            // selected comes from state, so it changes only once the caller feeds back a new
            // state.
            if (showOwnerSelector) {
                Row(horizontalArrangement = Arrangement.spacedBy(spacing.spacingSmall)) {
                    val chipColors = ChipDefaults.filterChipColors(
                        backgroundColor = AppColors.surface,
                        contentColor = AppColors.accent,
                        selectedBackgroundColor = AppColors.accent,
                        selectedContentColor = AppColors.surface,
                    )
                    // The Own chip is selected whenever state.hasConfirmButton is false and the
                    // Third party chip whenever it is true, so exactly one of the two shows as
                    // selected.
                    FilterChip(
                        selected = !state.hasConfirmButton,
                        onClick = { onOwnerChange(PaymentMethodsOwner.Own) },
                        colors = chipColors,
                    ) {
                        Text(text = "Own")
                    }
                    FilterChip(
                        selected = state.hasConfirmButton,
                        onClick = { onOwnerChange(PaymentMethodsOwner.ThirdParty) },
                        colors = ChipDefaults.filterChipColors(
                            backgroundColor = AppColors.surface,
                            contentColor = AppColors.accent,
                            selectedBackgroundColor = AppColors.accent,
                            selectedContentColor = AppColors.surface,
                        ),
                    ) {
                        Text(text = "Third party")
                    }
                }
            }
            ResourceContent(state.paymentMethodsResponse, snackbarHostState, false) { instances ->
                LazyColumn(
                    contentPadding = PaddingValues(top = spacing.spacingMedium, bottom = spacing.spacingLarge),
                    verticalArrangement = Arrangement.spacedBy(spacing.spacingSmall),
                ) {
                    // Tapping a card calls onInstanceClick first and then onClickInstanceCard with
                    // the same instance. A card gets its highlight border when its item equals
                    // selectedInstance by ==.
                    items(instances) { item ->
                        PaymentMethodConfigurationCard(
                            instance = item,
                            alias = state.title,
                            showCard = item == selectedInstance,
                            onClick = {
                                onInstanceClick(it)
                                onClickInstanceCard(it)
                            }
                        )
                    }
                    // The add card is always offered when hasConfirmButton is true. Otherwise it
                    // is offered only below the limit: with maxInstances 3, two instances show it
                    // and three hide it.
                    if (state.hasConfirmButton || instances.size < state.maxInstances) {
                        item {
                            AddPaymentMethodConfigurationCard(
                                modifier = Modifier
                                    .padding(top = spacing.spacingSmall)
                                    .clickable { onClickAddPaymentMethodConfiguration() }
                            )
                        }
                    }
                    // This item is always added, but it holds a spacer only under the same
                    // condition that draws the Continue button below. That keeps the last card
                    // from ending up under the button.
                    item {
                        // Leaves room for the button drawn over the list
                        if (state.showPaymentMethodsOwnerSelector && selectedInstance != null) {
                            Spacer(modifier = Modifier.height(spacing.spacingLarge))
                        }
                    }
                }
            }
        }

        // Drawn inside the Box after the Column, so it sits on top of the list at the bottom. Its
        // background colour hides the items scrolling behind it. Tapping it calls
        // onClickInstanceCard with selectedInstance, just as tapping that card does.
        if (state.showPaymentMethodsOwnerSelector && selectedInstance != null) {
            PrimaryButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(spacing.spacingMedium),
                onClick = { onClickInstanceCard(selectedInstance) },
            ) {
                Text(text = "Continue")
            }
        }
    }
}

/**
 * Stateful entry point. It wires the view model, the activity result launcher, the back stack
 * result and the effect stream into the stateless overload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodInstancesScreen(
    navController: NavController,
    onBackToHome: () -> Unit,
    onNavigateToSend: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode the screen draws preview content and returns early, so hiltViewModel and
    // everything after it never run.
    if (LocalInspectionMode.current) {
        PreviewConfigs()
        return
    }
    val viewModel: PaymentMethodInstancesViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // confirmValueChange rejects HalfExpanded and skipHalfExpanded is true, so the sheet only ever
    // moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // Holds what the sheet shows, starting at Loading. It is kept across recompositions by
    // remember, but it is not saved state.
    var paymentMethodInstancesSheetContentState by remember {
        mutableStateOf<PaymentMethodInstancesContentState>(PaymentMethodInstancesContentState.Loading)
    }
    val scaffoldState = rememberScaffoldState()
    // Only RESULT_OK results are handled. A third-party email extra takes precedence: if it is
    // present, the screen navigates to send and ignores any instance extra. Instance JSON that
    // Gson cannot parse becomes null through runCatching, and then nothing happens.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val thirdPartyEmail = result.data?.getStringExtra("EXTRA_THIRD_PARTY_EMAIL")
            val updatedInstanceJson = result.data?.getStringExtra("EXTRA_PAYMENT_METHOD_INSTANCE")
            val updatedInstance: PaymentMethodInstance? = updatedInstanceJson?.let {
                runCatching {
                    Gson().fromJson<PaymentMethodInstance>(it, object : TypeToken<PaymentMethodInstance>() {}.type)
                }.getOrNull()
            }
            if (thirdPartyEmail != null) {
                onNavigateToSend(thirdPartyEmail)
            } else if (updatedInstance != null) {
                viewModel.onInstanceConfigured(updatedInstance)
            }
        }
    }
    // collectAsStateWithLifecycle collects the view model state only while the lifecycle is at
    // least STARTED.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val args = viewModel.args
    // Reads the result that another destination leaves on this entry's savedStateHandle under
    // configureInstanceNavigationResultKey. The LaunchedEffect is keyed on the value, so each new
    // JSON string runs it once. After handling, the key is set back to null; that null run only
    // parses nothing and writes null again.
    navController.currentBackStackEntry?.let { backStackEntry ->
        val configureResult = backStackEntry.savedStateHandle
            .getLiveData<String>("configureInstanceNavigationResultKey")
            .observeAsState()
        LaunchedEffect(configureResult.value) {
            val resultJson = configureResult.value
            if (resultJson != null) {
                val updatedInstance = runCatching {
                    Gson().fromJson<PaymentMethodInstance>(resultJson, object : TypeToken<PaymentMethodInstance>() {}.type)
                }.getOrNull()
                if (updatedInstance != null) {
                    viewModel.onInstanceConfigured(updatedInstance)
                }
            }
            // Consume the result so it is handled only once
            navController.currentBackStackEntry?.savedStateHandle?.set<String>("configureInstanceNavigationResultKey", null)
        }
    }

    // Each effect is handled in a new coroutine from coroutineScope, because showSnackbar,
    // sheetState.show and sheetState.hide are suspending calls.
    viewModel.screenEffect.CollectAsEffect { effect ->
        coroutineScope.launch {
            when (effect) {
                is PaymentMethodInstancesViewModel.ScreenEffect.ShowError ->
                    scaffoldState.snackbarHostState.showSnackbar(effect.message)
                is PaymentMethodInstancesViewModel.ScreenEffect.ShowSheet -> {
                    // The content is set before show so that the sheet opens on the new content
                    // rather than the previous one.
                    paymentMethodInstancesSheetContentState = effect.content
                    sheetState.show()
                }
                is PaymentMethodInstancesViewModel.ScreenEffect.NavigateBack -> navController.navigateUp()
                // The picked instance goes to the confirmation step with the amounts and quote of
                // the amount step.
                is PaymentMethodInstancesViewModel.ScreenEffect.ShowInstance -> navController.navigateToCreateOperation(
                    paymentMethodId = args.paymentMethodId,
                    operationType = args.operationType,
                    localAmount = args.localAmount,
                    walletAmount = args.walletAmount,
                    isThirdParty = effect.instance.isThirdPartyInstance,
                    currencyIcon = args.currencyIcon,
                    paymentMethodInstancePuri = effect.instance.puri,
                    paymentMethodName = state.paymentMethodName,
                    walletCurrencyId = args.walletCurrencyId,
                    localCurrencyId = args.localCurrencyId,
                    quoteHash = args.quoteHash,
                )
                // An instance that needs an update is shown in the sheet first.
                is PaymentMethodInstancesViewModel.ScreenEffect.ShowUpdateRequired -> {
                    // The sheet's close action hides it in a new coroutine, because hide suspends
                    // and the callback is not a suspending function.
                    paymentMethodInstancesSheetContentState = PaymentMethodInstancesContentState.PaymentMethodConfiguration(
                        effect.instance,
                        state.paymentMethodName,
                        args.currencyIcon,
                    ) { coroutineScope.launch { sheetState.hide() } }
                    sheetState.show()
                }
            }
        }
    }
    // The add action opens the configuration activity for args.paymentMethodId, passing
    // state.hasConfirmButton, a false flag and args.supportsBridgeDirectWithdraw. Its result comes
    // back through settingsLauncher.
    PaymentMethodInstancesScreen(
        onBackToHome = onBackToHome,
        onNavigateBack = { navController.navigateUp() },
        state = state,
        onClickInstanceCard = viewModel::onShowInstance,
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetState = sheetState,
        paymentMethodInstancesSheetContentState = paymentMethodInstancesSheetContentState,
        onPaymentMethodInstancesSheetContentStateChange = {
            paymentMethodInstancesSheetContentState = it
        },
        onClickAddPaymentMethodConfiguration = {
            settingsLauncher.launch(
                CreateNewPaymentMethodConfigurationActivity
                    .createIntentForCategoryId(context, args.paymentMethodId, state.hasConfirmButton, false, args.supportsBridgeDirectWithdraw),
            )
        },
        onSelectPaymentMethods = viewModel::onChangePaymentMethodOwner,
    )
}

/**
 * Stateless screen. The scaffold and sheet states have remembered defaults, so it can be used
 * alone. The sheet content is hoisted, and changes are reported through
 * onPaymentMethodInstancesSheetContentStateChange rather than stored here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodInstancesScreen(
    onBackToHome: () -> Unit,
    onNavigateBack: () -> Unit,
    state: PaymentMethodInstancesScreenState,
    onClickInstanceCard: (PaymentMethodInstance) -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    ),
    paymentMethodInstancesSheetContentState: PaymentMethodInstancesContentState = PaymentMethodInstancesContentState.Loading,
    onPaymentMethodInstancesSheetContentStateChange: (PaymentMethodInstancesContentState) -> Unit,
    onClickAddPaymentMethodConfiguration: () -> Unit,
    onSelectPaymentMethods: (PaymentMethodsOwner) -> Unit,
) {
    // Used by the info action to call sheetState.show, which suspends.
    val coroutineScope = rememberCoroutineScope()
    // The whole Scaffold is the content of PaymentMethodInstancesBottomSheetLayout, which also
    // receives the sheet state, scaffold state and current sheet content.
    PaymentMethodInstancesBottomSheetLayout(
        modifier,
        sheetState,
        scaffoldState,
        paymentMethodInstancesSheetContentState,
    ) {
        // Top bar: back calls onNavigateBack, the info action resets the sheet content to Loading
        // before showing the sheet, and close calls onBackToHome. The list is given no
        // selectedInstance, so here it shows no border and no Continue button.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = { Text(text = state.title) },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            onPaymentMethodInstancesSheetContentStateChange(PaymentMethodInstancesContentState.Loading)
                            coroutineScope.launch { sheetState.show() }
                        }) {
                            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                        }
                        IconButton(onClick = onBackToHome) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    },
                )
            },
        ) { paddingValues ->
            PaymentMethodInstancesContent(
                state = state,
                onClickInstanceCard = onClickInstanceCard,
                onClickAddPaymentMethodConfiguration = onClickAddPaymentMethodConfiguration,
                modifier = Modifier.padding(paddingValues),
                onOwnerChange = onSelectPaymentMethods,
                snackbarHostState = scaffoldState.snackbarHostState,
                showOwnerSelector = state.showPaymentMethodsOwnerSelector,
            )
        }
    }
}

/**
 * Shows the list body with a default PaymentMethodInstancesScreenState and no-op callbacks, for
 * inspection mode.
 */
@Composable
private fun PreviewConfigs() {
    ViewModelPreviewTheme {
        PaymentMethodInstancesContent(
            state = PaymentMethodInstancesScreenState(),
            onClickInstanceCard = {},
            onClickAddPaymentMethodConfiguration = {},
            snackbarHostState = SnackbarHostState(),
        )
    }
}

/**
 * Card with an add icon and a label localized from the PAYMENT_METHOD_ADD_CONFIGURATION key in the
 * paymentMethods namespace. It has no click handling of its own; the caller adds it through the
 * modifier.
 */
@Composable
fun AddPaymentMethodConfigurationCard(
    modifier: Modifier = Modifier,
) {
    val spacing = LocalDimens.current
    Card(
        modifier = modifier,
        elevation = spacing.spacingSmall,
    ) {
        Row(
            modifier = Modifier
                .padding(spacing.spacingMedium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = "Add new Payment Method",
                modifier = Modifier.size(spacing.iconSize),
            )
            Text(
                text = localizedString(
                    TranslationKey(translations().paymentMethods.namespace, "PAYMENT_METHOD_ADD_CONFIGURATION")
                ),
                modifier = Modifier.padding(horizontal = spacing.spacingMedium),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/**
 * Picks the shown name and wraps the plain card with click handling and the selection border.
 */
@Composable
internal fun PaymentMethodConfigurationCard(
    instance: PaymentMethodInstance,
    alias: String,
    showCard: Boolean,
    onClick: (PaymentMethodInstance) -> Unit,
) {
    val spacing = LocalDimens.current
    // The given alias is only used for transient instances
    val name = if (!instance.isTransient) {
        // For a non-transient instance the name falls back in order. Its own alias comes first;
        // without an alias, its category's translated tag; without both, the literal "alias". For
        // example, an instance with a null alias and a tag uses translateTag(tag).
        instance.alias ?: instance.category?.translationTag?.let { translateTag(it) } ?: "alias"
    } else {
        alias
    }
    // The border is passed only when showCard is true; otherwise null, so the card has no border.
    val border = BorderStroke(1.dp, MaterialTheme.colors.primary)
    PaymentMethodConfigurationCard(
        name = name,
        categoryIcon = instance.categoryIcon,
        modifier = Modifier
            .padding(top = spacing.spacingSmall)
            .clickable { onClick(instance) },
        borderStroke = if (showCard) border else null,
    )
}

/**
 * Plain card showing the category icon and name in a row. The border and click handling come from
 * the caller.
 */
@Composable
fun PaymentMethodConfigurationCard(
    name: String,
    categoryIcon: String?,
    modifier: Modifier = Modifier,
    borderStroke: BorderStroke? = null,
) {
    val spacing = LocalDimens.current
    Card(
        modifier = modifier,
        border = borderStroke,
        elevation = spacing.spacingSmall,
    ) {
        Row(
            modifier = Modifier
                .padding(spacing.spacingMedium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // categoryIcon may be null and is passed on to CategoryIcon unchanged.
            CategoryIcon(categoryIcon)
            Text(
                text = name,
                modifier = Modifier.padding(horizontal = spacing.spacingMedium),
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}
