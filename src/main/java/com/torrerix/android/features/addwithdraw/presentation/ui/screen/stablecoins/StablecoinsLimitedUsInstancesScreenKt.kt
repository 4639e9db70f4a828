/*
 * Shows the payment method instances of one category and lets the user add a new one through a
 * separate activity. The public screen takes state from a Hilt view model, loads it for the given
 * category, and registers an activity result launcher. It passes that state and the callbacks to a
 * stateless content composable. The content composable lays out a toolbar, the shared instances
 * list, a response handler and a loader overlay. When the add activity returns a created instance,
 * the list is reloaded and the new instance is handed on as if it had been clicked.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import payment.instances.PaymentMethodInstancesScreenState as PaymentMethodInstanceState
import app.di2.getDefault
import app.localization.localized
import app.payment.PaymentMethodInstance
import flowtype.FlowType
import app.stablecoin.StablecoinsLimitedUsInstancesScreenState as LimitedUsInstancesState
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.ui.component.FullScreenLoaderView
import app.ui.component.ResponseHandler
import app.ui.component.ResponseHandlerState
import app.ui.component.TitleToolbar
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesContent
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsLimitedUsInstancesViewModel
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.CreateNewPaymentMethodConfigurationActivity
import com.google.gson.Gson
import app.message.handler.LoadResult
import localization.LocalizableString

@Composable
fun StablecoinsLimitedUsInstancesScreen(
    categoryId: String,
    onNavigateBack: () -> Unit,
    onInstanceClick: (PaymentMethodInstance) -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode (editor previews) there is no Hilt graph to build the view model from, so
    // the preview content is drawn instead and nothing else runs.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }

    val context = LocalContext.current
    // If no owner is provided, this throws at once rather than going on without a place to store
    // the view model.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: StablecoinsLimitedUsInstancesViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
    // The result callback goes on only for RESULT_OK with a string extra under
    // "EXTRA_PAYMENT_METHOD_INSTANCE"; a cancelled result, a missing extra or JSON that Gson can't
    // parse ends with nothing done.
    val createActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult
        val createdInstance: PaymentMethodInstance? =
            result.data?.getStringExtra("EXTRA_PAYMENT_METHOD_INSTANCE")?.let { json ->
                runCatching {
                    // The TypeToken subclass supplies the target type for Gson, and any parse
                    // exception is caught by the surrounding runCatching.
                    Gson().fromJson<PaymentMethodInstance>(json, PaymentMethodInstanceTypeToken().type)
                }.getOrNull()
            }
        if (createdInstance != null) {
            // The reload comes before the callback so the list also holds the new instance if the
            // user returns to this screen.
            viewModel.loadInstancesForCategoryId(categoryId)
            onInstanceClick(createdInstance)
        }
    }
    // Collection follows the lifecycle, so state updates are only gathered while the owner is at
    // least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on categoryId, so loading runs on first composition and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(categoryId) {
        viewModel.loadInstancesForCategoryId(categoryId)
    }

    // Because state is a delegated property, the add lambda reads supportsBridgeDirectWithdraw and
    // ratesInfo at click time, from the latest collected state.
    StablecoinsLimitedUsInstancesContent(
        state = state,
        onNavigateBack = onNavigateBack,
        onInstanceClick = onInstanceClick,
        onAddClick = {
            createActivityLauncher.launch(
                CreateNewPaymentMethodConfigurationActivity.createIntentForCategoryId(
                    context = context,
                    paymentMethodCategoryId = categoryId,
                    isThirdParty = false,
                    isTransient = false,
                    supportsBridgeDirectWithdraw = state.supportsBridgeDirectWithdraw,
                    ratesInfo = state.ratesInfo,
                    flowType = FlowType.AUTO_WITHDRAWAL
                )
            )
        },
        modifier = modifier
    )
}

@Composable
private fun StablecoinsLimitedUsInstancesContent(
    state: LimitedUsInstancesState,
    onNavigateBack: () -> Unit,
    onInstanceClick: (PaymentMethodInstance) -> Unit,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // One scaffold state feeds the same snackbar host to both the instances list and the response
    // handler, so their messages share one queue.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val localizationSources = getDefault()
            TitleToolbar(
                title = LocalizableString(localizationSources.operationDetailsMessages.category, "COMMON_PAYMENT_METHOD").localized(),
                onBackClick = onNavigateBack
            )
        },
        // Snackbars are shown through the response handler below
        snackbarHost = {}
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The instances list gets its own section of the screen state, and the add and card
            // callbacks pass straight through.
            PaymentMethodInstancesContent(
                state = state.instancesState,
                onClickInstanceCard = onInstanceClick,
                onClickAddPaymentMethodConfiguration = onAddClick,
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(top = dimensions.paddingMedium),
                textStyle = MaterialTheme.typography.subtitle1,
                snackbarHostState = scaffoldState.snackbarHostState
            )
            // Shows the result of internal operations held in the state through the shared
            // snackbar host.
            ResponseHandler(state.internalOperationsResponse, scaffoldState.snackbarHostState)
            // Drawn last inside the Box so the loader covers the list while isLoading is true.
            if (state.isLoading) {
                FullScreenLoaderView()
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Preview state is a successful empty list, not loading, with an Empty operations response,
    // which shows the list's empty case.
    TorrerixTheme {
        StablecoinsLimitedUsInstancesContent(
            state = LimitedUsInstancesState(
                instancesState = PaymentMethodInstanceState(
                    paymentMethodsResponse = LoadResult.Success(emptyList()),
                ),
                isLoading = false,
                internalOperationsResponse = LoadResult.Empty
            ),
            onNavigateBack = {},
            onInstanceClick = {},
            onAddClick = {}
        )
    }
}
