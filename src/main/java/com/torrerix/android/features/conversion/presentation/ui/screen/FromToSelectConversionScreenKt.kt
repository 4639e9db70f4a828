/*
 * Drives a conversion flow where the user picks a source payment method on a FROM tab and then a
 * destination on a TO tab. The public composable connects a Hilt view model to a stateless private
 * overload. It turns the view model's state flow into recompositions, its error flow into
 * snackbars and its success flow into the caller's onPaymentMethodsSelected. Picks come from two
 * places, the in-screen lists and a launched picker activity, and both are passed to the view
 * model's onPaymentMethodSelected overloads. Content then chooses the FROM or TO layout from
 * state.selectionTab.
 */
@file:JvmName("FromToSelectConversionScreenKt")

package com.torrerix.android.features.conversion.presentation.ui.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import com.torrerix.android.features.conversion.presentation.ui.model.FromToSelectionResult
import com.torrerix.android.features.conversion.presentation.viewmodel.FromToSelectConversionScreenViewModel
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.SelectPaymentMethodActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.component.HorizontalSide
import components.ResponseHandlerState
import app.ui.component.Switcher
import components.TagStyles
import app.ui.component.TaggedText
import components.TitleToolbar
import designsystem.R
import flowstate.collectAsEffectWithLifecycle
import i18n.localization
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.payment.model.OperationTypeMapper
import app.payment.PaymentMethodCategory2
import app.bridelia.SelectablePaymentMethodListComponent
import app.conversion3.FromToSelectConversionScreenState
import app.conversion3.TransferDirection
import app.conversion3.toTransactionType
import theme.AppColors
import theme.AppTheme
import app.theme2.AppTypography
import theme.LocalDimensions
import translations.resolve

@Composable
fun FromToSelectConversionScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onLogoutRequired: () -> Unit,
    onPaymentMethodsSelected: (FromToSelectionResult) -> Unit
) {
    // In inspection mode the function draws Preview with a default state and returns early, so no
    // view model is requested and no launcher, flow collection or back handler is set up.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    val context = LocalContext.current

    val viewModel: FromToSelectConversionScreenViewModel = hiltViewModel()
    // Collection follows the lifecycle, so new state values are only taken while the screen is at
    // least started, and each emission recomposes everything below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()

    // Handles the picker's result. RESULT_OK carries the chosen method as a JSON string in the
    // "payment_method_id" extra. Result code 43001 triggers onLogoutRequired, and any other code
    // is ignored.
    val paymentMethodSelectorLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val result = activityResult?.data
                result?.getStringExtra("payment_method_id")
                    ?.let {
                        // runCatching turns a Gson parse failure into null, so a malformed extra
                        // is dropped silently instead of crashing; a missing extra is dropped the
                        // same way by the ?.let above.
                        val paymentMethod: PaymentMethodCategory2? = runCatching {
                            Gson().fromJson<PaymentMethodCategory2>(it, object : TypeToken<PaymentMethodCategory2>() {}.type)
                        }.getOrNull()

                        // This goes to the view model overload that takes a
                        // PaymentMethodCategory2, not the SelectablePaymentMethod one used by the
                        // in-screen lists.
                        paymentMethod?.run(viewModel::onPaymentMethodSelected)

                    }
            } else if (activityResult.resultCode == 43001) {
                // result code that requires logging out
                onLogoutRequired()
            }
        }

    // showSnackbar suspends while the message is on screen, so each message runs in its own
    // coroutine tied to this composition, and the host shows messages one after another.
    val showSnackbarMessage: (String) -> Unit = { text: String ->
        coroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(text)
        }
    }

    // The view model reports errors only as text for the snackbar. A success hands the finished
    // FromToSelectionResult to the caller, which owns what happens next.
    collectAsEffectWithLifecycle(flow = viewModel.error, block = showSnackbarMessage)
    collectAsEffectWithLifecycle(flow = viewModel.success) { result ->
        onPaymentMethodsSelected.invoke(result)
    }

    // The system back and the toolbar arrow share this lambda, so both behave the same. On the TO
    // tab, back goes to viewModel.onBackClicked instead of leaving; on FROM it calls onBack. The
    // lambda is rebuilt whenever the tab changes.
    val onBackPressed = remember(state.selectionTab) {
        {
            if (state.selectionTab == TransferDirection.TO) {
                viewModel.onBackClicked()
            } else {
                onBack()
            }
        }
    }

    BackHandler(
        onBack = onBackPressed,
    )

    val onPaymentMethodSelected: (SelectablePaymentMethod) -> Unit = { item ->
        viewModel.onPaymentMethodSelected(item)
    }

    val onToClicked = {
        viewModel.onToClicked()
    }

    // The operation type is worked out from the state at click time through toTransactionType and
    // OperationTypeMapper, so the picker opens for whatever the state holds when the button is
    // pressed.
    val onLaunchPicker = {
        paymentMethodSelectorLauncher.launch(
            SelectPaymentMethodActivity.createIntent(
                context = context,
                operationType = OperationTypeMapper.toOperationType(state.toTransactionType()).operationType,
            )
        )
    }

    // The same scaffoldState is passed down, so messages from showSnackbarMessage appear in this
    // screen's Scaffold.
    FromToSelectConversionScreen(
        state = state,
        onBack = onBackPressed,
        onPaymentMethodSelected = onPaymentMethodSelected,
        onLaunchPicker = onLaunchPicker,
        onToClicked = onToClicked,
        modifier = modifier,
        scaffoldState = scaffoldState
    )
}

/**
 * Takes only plain state and callbacks, so Preview can draw it without a view model. The default
 * scaffoldState serves only callers that don't pass one, as Preview does.
 */
@Composable
private fun FromToSelectConversionScreen(
    state: FromToSelectConversionScreenState,
    onBack: () -> Unit,
    onPaymentMethodSelected: (SelectablePaymentMethod) -> Unit,
    onLaunchPicker: () -> Unit,
    onToClicked: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title = LocalizableString(localization().convert().table(), "CONVERT_TITLE").resolve(),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            painter = painterResource(R.drawable.image_ic_arrow_back_deprecated),
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { innerPadding ->

        Content(
            state = state, onPaymentMethodSelected = onPaymentMethodSelected,
            onLaunchPicker = onLaunchPicker,
            onToClicked = onToClicked,
            modifier = Modifier.padding(innerPadding),
            snackbarHostState = scaffoldState.snackbarHostState
        )
    }
}

/**
 * The snackbarHostState is handed to each ResponseHandlerState, so the lists share the Scaffold's
 * host instead of creating their own.
 */
@Composable
private fun Content(
    state: FromToSelectConversionScreenState,
    onPaymentMethodSelected: (SelectablePaymentMethod) -> Unit,
    onLaunchPicker: () -> Unit,
    onToClicked: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = rememberScaffoldState().snackbarHostState,
) {
    val dimens = LocalDimensions.current
    val style = AppTypography.typography
    Column(
        modifier = modifier
            .padding(horizontal = dimens.medium),
        verticalArrangement = Arrangement.spacedBy(dimens.medium)
    ) {
        // The greeting is built from state.userFirstName through the localization table and then
        // resolved to text.
        Text(
            text = localization().convert().greeting(state.userFirstName).resolve(),
            modifier = Modifier.padding(top = dimens.medium),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = style.title
        )
        Text(
            text = LocalizableString(
                localization().convert().table(),
                "CREATE_CONVERT_DESCRIPTION"
            ).resolve(),
            color = AppColors.textSecondary,
            style = style.body
        )

        // The selected side is found by indexing HorizontalSide.entries with the TransferDirection
        // ordinal, so this relies on both enums listing their values in the same order: FROM at
        // ordinal 0 picks the first entry. Tapping the left side does nothing, so the user can
        // move forward to TO here, while going back to FROM happens through back handling.
        Switcher(
            selected = HorizontalSide.entries[state.selectionTab.ordinal],
            onLeftElementClick = {},
            onRightElementClick = onToClicked,
            leftTag = LocalizableString(
                localization().common().table(),
                "FROM"
            ).resolve(),
            rightTag = LocalizableString(
                localization().common().table(),
                "TO"
            ).resolve(),
            modifier = Modifier.clip(RoundedCornerShape(dimens.cornerRadius)),
        )

        // An inline error row appears only when errorToShow is non-null, below the switcher and
        // above the list.
        state.errorToShow.also { text ->
            if (text != null) {
                Row(horizontalArrangement = Arrangement.spacedBy(dimens.small)) {
                    Icon(
                        painter = painterResource(R.drawable.image_ic_error),
                        contentDescription = "Value not selected",
                        modifier = Modifier.size(dimens.medium),
                        tint = AppColors.error
                    )

                    Text(text = text, color = AppColors.error, style = style.label)
                }
            }
        }

        when (state.selectionTab) {
            // On FROM, the source list comes from the fromPaymentMethods async result. Its
            // loading, error and data states are handled by ResponseHandlerState, and the list
            // appears only when data is present.
            TransferDirection.FROM -> {
                ResponseHandlerState(
                    asyncResult = state.fromPaymentMethods,
                    snackbarHostState = snackbarHostState
                ) { from: List<SelectablePaymentMethod> ->
                    SelectablePaymentMethodListComponent(
                        paymentMethods = from,
                        showPickNewPaymentMethod = true,
                        onClickPaymentMethod = onPaymentMethodSelected,
                        onClickPickNewPaymentMethod = onLaunchPicker
                    )
                }
            }

            TransferDirection.TO -> {
                // The chosen source's translationTag is wrapped in <0>…</0> so the style
                // registered under "0" bolds it inside the localized sentence. When no source is
                // selected the tag falls back to nothing.
                TaggedText(
                    text = localization().convert().convertFrom(
                        "<0>" + (state.fromPaymentMethodSelected?.translationTag ?: "") + "</0>"
                    ).resolve(),
                    taggedText = TagStyles.Builder().apply {
                        add("0", SpanStyle(fontWeight = FontWeight.Bold))
                    }.build(),
                    color = AppColors.textPrimary,
                    style = style.label,
                )

                // Both lists send taps to the same onPaymentMethodSelected with no direction
                // attached, so which side a choice fills depends on the view model's current tab.
                ResponseHandlerState(
                    asyncResult = state.toPaymentMethods,
                    snackbarHostState = snackbarHostState
                ) { to: List<SelectablePaymentMethod> ->
                    SelectablePaymentMethodListComponent(
                        paymentMethods = to,
                        showPickNewPaymentMethod = true,
                        onClickPaymentMethod = onPaymentMethodSelected,
                        onClickPickNewPaymentMethod = onLaunchPicker
                    )
                }
            }
        }
    }
}

/**
 * Draws the stateless screen inside AppTheme with a default-constructed state and callbacks that
 * do nothing, for inspection mode.
 */
@Composable
private fun Preview() {
    AppTheme {
        FromToSelectConversionScreen(
            state = FromToSelectConversionScreenState(),
            onBack = {},
            onPaymentMethodSelected = {},
            onLaunchPicker = {},
            onToClicked = {}
        )
    }
}
