/*
 * Shows the user's saved payment methods and handles adding, editing and deleting them, using a
 * Hilt view model for state and actions. The public entry point collects the view model's state
 * and passes it down as plain data, along with callbacks that call back into the view model. The
 * private layout places the list inside a modal bottom sheet that shows either a method's options
 * or a delete confirmation. Adding a method is a chain of two activities: picking a category
 * returns it as JSON, and that category then opens the configuration activity. The configuration
 * result either hands an email to the caller or refreshes the list.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.torrerix.android.features.paymentmethod.presentation.ui.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.CreateNewPaymentMethodConfigurationActivity
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.SelectPaymentMethodActivity
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.PaymentMethodScreenViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.payment.PaymentMethodCategory
import app.domain.enums.TransactionType
import app.auth.state.PaymentMethodSheet
import app.auth.state.PaymentMethodState
import app.message.handler.LoadResult
import app.payment.mapping.PaymentMethodConfigMapper
import localization.LocalizableString
import app.strings.StringResolver
import app.di2.appLocale
import app.ui.component.ResponseHandler
import app.ui.component.basicTitleToolbar
import app.ui.component.primaryButton
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.util.ObserveAsEvents
import app.ui.util.setNavigationResult
import app.paymentmethod.component.PaymentMethodDetails as PaymentMethodDetailSheet
import app.paymentmethod.ui.PaymentMethodDetails
import app.theme2.AppColors
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import paymentmethod.navigation.navigateToEditPaymentMethod
import paymentmethod.screen.DeletePaymentMethodScreen
import paymentmethod.screen.NoPaymentMethodsScreen
import paymentmethod.screen.andorraAliasMethod
import paymentmethod.screen.peruBankMethod
import paymentmethod.screen.zainCashMethod

// --- Data Providers ---
private val defaultUiState by lazy { createDefaultUiState() }

/**
 * Builds sample state: a successful load holding three sample methods. It is read only through the
 * lazy defaultUiState, so it is built the first time Preview reads it.
 */
private fun createDefaultUiState(): PaymentMethodState {
    return PaymentMethodState(
        paymentMethodsResponse = LoadResult.Success(Unit),
        paymentMethodToDisplay = listOf(
            peruBankMethod,
            zainCashMethod,
            andorraAliasMethod,
        ),
    )
}

// --- Sub-Components ---

@Composable
fun PaymentMethodTopBar(
    onBack: () -> Unit,
) {
    // The settings message bundle gives the context in which the toolbar title key is looked up.
    val settingsMessages = appLocale().settingsMessages()
    basicTitleToolbar(
        title = StringResolver.resolve(
            LocalizableString(
                context = settingsMessages.screen,
                key = "TABS_PAYMENT_METHODS",
            ),
        ),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * A full-width card holding an icon-only add button. It is shown only as the scaffold's bottom bar
 * when the list has loaded and is empty.
 */
@Composable
private fun EmptyPaymentMethodsCTA(
    onAddNewClick: () -> Unit,
) {
    val dimensions = LocalDimensions.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        elevation = dimensions.defaultSize,
    ) {
        Box(contentAlignment = Alignment.Center) {
            primaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensions.verticalPadding, horizontal = dimensions.horizontalPadding),
                onClick = onAddNewClick,
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
}

// --- Content Composables ---

@Composable
private fun PaymentMethodScreenContent(
    state: PaymentMethodState,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onPaymentMethodClicked: (String) -> Unit,
    onAddNew: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onDelete: (String) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The bottom bar checks the load result as well as emptiness. While loading or after an error
    // the list may count as empty, and the add card must not appear then. For example, Success
    // with an empty list shows the card, but an empty list while still loading does not.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = { PaymentMethodTopBar(onBack = onBack) },
        bottomBar = {
            if (state.paymentMethodsResponse is LoadResult.Success<*> && state.isPaymentMethodListEmpty) {
                EmptyPaymentMethodsCTA(onAddNewClick = onAddNew)
            }
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Receives the load result and the snackbar host shared with the scaffold. The content
            // block then picks between the empty-state screen and the list.
            ResponseHandler(state.paymentMethodsResponse, scaffoldState.snackbarHostState) {
                if (state.isPaymentMethodListEmpty) {
                    NoPaymentMethodsScreen(modifier = Modifier.fillMaxSize())
                } else {
                    // The arguments are positional, so their order must match the parameters:
                    // click, add, delete, refresh, then the snackbar host.
                    PaymentMethodDetails(
                        state.paymentMethodToDisplay,
                        onPaymentMethodClicked,
                        onAddNew,
                        onDelete,
                        onRefresh,
                        scaffoldState.snackbarHostState,
                        navController = navController,
                    )
                }
            }
        }
    }
}

/**
 * Renders the private layout with sample state and no-op callbacks. The public entry point also
 * calls it when running under inspection.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun Preview() {
    TorrerixTheme {
        PaymentMethodScreen(
            state = defaultUiState,
            navController = rememberNavController(),
            onPaymentMethodClicked = {},
            onAddNew = {},
            onBack = {},
            onRefresh = {},
            onDelete = {},
            onConfirmDeletion = {},
            onUpdate = {},
            onDismissSheet = {},
        )
    }
}

// --- Entry Point ---

@Composable
fun PaymentMethodScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onLogoutRequired: () -> Unit,
    onFinishAndNavigateToSend: (String) -> Unit,
) {
    // In inspection mode the screen shows the static preview and returns before hiltViewModel or
    // the activity launchers are reached.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    // ViewModel setup
    val viewModel: PaymentMethodScreenViewModel = hiltViewModel()
    // Collected only while the lifecycle is at least STARTED. Each new state causes the layout
    // below to recompose.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()

    // This controller belongs to the screen. It is used for edit navigation and, after a deletion,
    // to return to the list route.
    val navController = rememberNavController()
    val context = LocalContext.current

    // A one-time event from the view model that opens the edit destination for the method's puri.
    ObserveAsEvents(viewModel.navigateToEdit) { paymentMethod ->
        navController.navigateToEditPaymentMethod(paymentMethod.puri)
    }

    // Launcher for the payment method configuration screen
    val launcherThirdParty =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK; any other result code is ignored. If the email extra is
                // present, it goes to the caller. If not, the list is reloaded.
                val email =
                    activityResult.data?.getStringExtra(
                        "EXTRA_THIRD_PARTY_EMAIL",
                    )
                if (email != null) {
                    onFinishAndNavigateToSend(email)
                } else {
                    viewModel.onRefreshPaymentMethods()
                }
            }
        }

    // Launcher for selecting a payment method; the selection is then opened for configuration
    val addCreate =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The string under this key is treated as the JSON form of a
                // PaymentMethodCategory, not used as a plain id.
                val paymentMethodJson = result.data?.getStringExtra("payment_method_id")
                val paymentMethod =
                    paymentMethodJson?.let {
                        // A missing extra or malformed JSON becomes null instead of throwing. In
                        // that case no configuration activity is started.
                        runCatching {
                            // The anonymous TypeToken subclass supplies the Type that Gson uses to
                            // build the object.
                            Gson().fromJson<PaymentMethodCategory>(
                                it,
                                object : TypeToken<PaymentMethodCategory>() {}.type,
                            )
                        }.getOrNull()
                    }

                if (paymentMethod != null) {
                    // The two boolean flags are passed exactly as written.
                    val intent =
                        CreateNewPaymentMethodConfigurationActivity.createIntent(
                            context,
                            paymentMethod,
                            false,
                            false,
                        )
                    // This launcher is declared above, so it is in scope here. Its callback
                    // handles the configuration result.
                    launcherThirdParty.launch(intent)
                }
            } else if (result.resultCode == 43001) {
                // Result code that requires logging out
                onLogoutRequired()
            }
        }

    // Each callback below only forwards to the view model; this screen keeps no state of its own
    // for these actions.
    val onPaymentMethodClicked: (String) -> Unit = {
        viewModel.onPaymentMethodClicked(it)
    }
    val onDelete: (String) -> Unit = { viewModel.onDeletePaymentMethod(it) }
    val onConfirmDeletion: (String) -> Unit = { viewModel.onConfirmPaymentMethodDeletion(it) }
    val onUpdate: (String) -> Unit = { viewModel.onUpdatePaymentMethod(it) }
    val onDismiss: () -> Unit = { viewModel.onDismissBottomSheet() }
    val onRefresh: () -> Unit = { viewModel.onRefreshPaymentMethods() }
    // Adding starts the category picker. Its result arrives in the addCreate callback above.
    val onAddNew: () -> Unit = {
        launchSelectPaymentMethod(addCreate, context)
    }

    // Layout Composition
    PaymentMethodScreen(
        state = screenState,
        navController = navController,
        modifier = modifier,
        onPaymentMethodClicked = onPaymentMethodClicked,
        onAddNew = onAddNew,
        onBack = onBack,
        onRefresh = onRefresh,
        onDelete = onDelete,
        onConfirmDeletion = onConfirmDeletion,
        onUpdate = onUpdate,
        onDismissSheet = onDismiss,
    )
}

// --- Layout Component ---

@Composable
private fun PaymentMethodScreen(
    state: PaymentMethodState,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onPaymentMethodClicked: (String) -> Unit,
    onAddNew: () -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onDelete: (String) -> Unit,
    onConfirmDeletion: (String) -> Unit,
    onUpdate: (String) -> Unit,
    onDismissSheet: () -> Unit,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    // Every change to the sheet's value goes through onBottomSheetStateChange. Hiding therefore
    // reports a dismissal, and the half-expanded stop is turned down.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = initialSheetValue,
            confirmValueChange = { value ->
                onBottomSheetStateChange(onDismissSheet, value)
            },
            skipHalfExpanded = true,
        )
    // Created here so the list content and the deletion ResponseHandler below share one snackbar
    // host.
    val scaffoldState = rememberScaffoldState()

    Box {
        // What the sheet shows is decided only by state.bottomSheetContent; the view model changes
        // it through the callbacks.
        ModalBottomSheetLayout(
            sheetContent = {
                when (val content = state.bottomSheetContent) {
                    is PaymentMethodSheet.Options -> {
                        // Keyed on the method, so the mapping runs again only when a different
                        // method is shown.
                        val paymentMethodConfig = remember(content.paymentMethod) {
                            PaymentMethodConfigMapper.toConfigurationState(content.paymentMethod)
                        }
                        // A null category icon becomes an empty string. The fourth callback is a
                        // no-op.
                        PaymentMethodDetailSheet(
                            paymentMethodConfig,
                            content.paymentMethod.categoryIcon ?: "",
                            onUpdate,
                            {},
                        )
                        // Each when branch has its own composition slot. Switching into this
                        // branch starts the effect once, which expands the sheet.
                        LaunchedEffect(Unit) {
                            sheetState.show()
                        }
                    }

                    is PaymentMethodSheet.Delete -> {
                        DeletePaymentMethodScreen(
                            onCancel = onDismissSheet,
                            onDelete = { onConfirmDeletion(content.paymentMethodId) },
                        )
                        // As with the options branch, the sheet opens once when the delete
                        // confirmation first appears.
                        LaunchedEffect(Unit) {
                            sheetState.show()
                        }
                    }

                    // Shows an empty placeholder and hands it the sheet state so the sheet can be
                    // hidden.
                    PaymentMethodSheet.Hidden -> EmptyBoxAndHide(sheetState)
                }
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetBackgroundColor = MaterialTheme.colors.background,
            scrimColor = AppColors.scrimColor,
        ) {
            // The screen content sits behind the sheet and is covered by the scrim while the sheet
            // is open.
            PaymentMethodScreenContent(
                state = state,
                navController = navController,
                modifier = modifier,
                onPaymentMethodClicked = onPaymentMethodClicked,
                onAddNew = onAddNew,
                onBack = onBack,
                onRefresh = onRefresh,
                onDelete = onDelete,
                scaffoldState = scaffoldState,
            )
        }

        // When a deletion result arrives, the effect is keyed on that result, so it runs once for
        // each new value. It first pops back to the list route while keeping that route. Then it
        // sets REFRESH_PAYMENT_METHODS on that entry. If the route is not on the back stack,
        // getBackStackEntry throws.
        ResponseHandler(state.deletingPaymentMethodResponse, scaffoldState.snackbarHostState, false) { deleted ->
            LaunchedEffect(deleted) {
                navController.popBackStack("paymentMethods/myPaymentMethods", inclusive = false)
                setNavigationResult(
                    navController.getBackStackEntry("paymentMethods/myPaymentMethods"),
                    "REFRESH_PAYMENT_METHODS",
                    true,
                )
            }
        }
    }
}

/**
 * Used as the sheet's confirmValueChange. For Hidden it calls onDismiss and allows the change. For
 * HalfExpanded it returns false, which turns the change down. For Expanded it returns true without
 * side effects.
 */
private fun onBottomSheetStateChange(
    onDismiss: () -> Unit,
    value: ModalBottomSheetValue,
): Boolean {
    if (value == ModalBottomSheetValue.Hidden) {
        onDismiss()
    }
    return value != ModalBottomSheetValue.HalfExpanded
}

/**
 * Starts the category picker for the BUY transaction type. The result comes back to whichever
 * launcher is passed in, which here is addCreate.
 */
private fun launchSelectPaymentMethod(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
) {
    launcher.launch(
        SelectPaymentMethodActivity.createIntent(
            context,
            TransactionType.BUY,
        ),
    )
}
