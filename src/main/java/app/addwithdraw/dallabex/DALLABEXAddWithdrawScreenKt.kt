/*
 * Shows a stablecoin add and withdraw screen. The public composable works out whether the
 * add/withdraw switcher is visible, fixed to true in previews or taken from the view model's
 * screen state, and hands that flag to a private content composable. The content keeps the chosen
 * mode in saveable state and shows either the switcher or a withdraw-only title. It then renders
 * either the add content or a payment method list. Picking a method navigates with the current
 * mode, and list errors appear as snackbars launched in a scope tied to the composition.
 */
package app.addwithdraw.dallabex

import app.payment.model.AddWithdrawFlowType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.dallabex.StablecoinsAddWithdrawScreenViewModel
import components.ScreenTitle
import components.TabSide
import components.TabSwitcher
import components.TopBar
import deposit.StablecoinAddContent
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import addwithdraw.navigation.ConversionMode
import navigation.navigateToPaymentMethod
import paymentmethods.PaymentMethodList
import textkey.TextKey
import theme.LocalSpacing
import translation.translate

@Composable
fun DALLABEXAddWithdrawScreen(
    onNavigationBack: () -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {

    // Previews render without a ViewModel and always show the switcher
    if(LocalInspectionMode.current) {
        // The back action does nothing and the nav controller is a fresh local one, so the preview
        // needs no navigation host.
        AddWithdrawContent(
            onNavigationBack = {},
            navController = rememberNavController(),
            showSwitcher = true,
            modifier = modifier
        )
    } else {
        val viewModel: StablecoinsAddWithdrawScreenViewModel = viewModel()
        // Collects only while the lifecycle is at least STARTED, so the screen stops reacting to
        // state changes while it is in the background.
        val screenState by viewModel.screenState.collectAsStateWithLifecycle()
        // A limited direct withdraw state hides the switcher, and the content then starts in
        // WITHDRAW with no way to switch to ADD.
        val showSwitcher = !screenState.isLimitedDirectWithdraw()

        AddWithdrawContent(
            onNavigationBack = onNavigationBack,
            navController = navController,
            showSwitcher = showSwitcher,
            modifier = modifier
        )
    }


}

@Composable
private fun AddWithdrawContent(
    onNavigationBack: () -> Unit,
    navController: NavHostController,
    showSwitcher: Boolean,
    modifier: Modifier = Modifier
) {

    // The state is keyed on showSwitcher, so a change of the flag resets the mode: true starts in
    // ADD and false starts in WITHDRAW. Without the key, a state that became limited after ADD was
    // chosen would keep showing the add content while no switcher is left to leave it.
    var paymentMethodType by rememberSaveable(showSwitcher) { mutableStateOf(if (showSwitcher) ConversionMode.ADD else ConversionMode.WITHDRAW) }

    val scaffoldState = rememberScaffoldState()

    // Needed because showSnackbar suspends and the list's error callback is a plain lambda.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    val spacing = LocalSpacing.current

    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                "USDC",
                navigationIcon = {
                    IconButton(onClick = onNavigationBack) {
                        // With a null description, accessibility services do not announce the
                        // icon.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        scaffoldState = scaffoldState
    ) { contentPadding ->
        Column(
            modifier = Modifier.padding(contentPadding)
        ) {
            // ADD maps to the left tab and WITHDRAW to the right tab. The two callbacks follow the
            // same left-then-right order.
            if (showSwitcher) {
                TabSwitcher(
                    if (paymentMethodType == ConversionMode.ADD) TabSide.LEFT else TabSide.RIGHT,
                    { paymentMethodType = ConversionMode.ADD },
                    { paymentMethodType = ConversionMode.WITHDRAW },
                    translate(TextKey(AppComponent.get().texts().category, "NAVBAR_ADD")),
                    translate(TextKey(AppComponent.get().texts().category, "NAVBAR_WITHDRAW")),
                    Modifier.padding(bottom = spacing.small)
                )
            } else {
                ScreenTitle(
                    translate(TextKey(AppComponent.get().texts().category, "NAVBAR_WITHDRAW")),
                    Modifier.padding(bottom = spacing.small)
                )
            }

            // Reads the same state the tabs write, so tapping a tab swaps the content on
            // recomposition.
            if (paymentMethodType == ConversionMode.ADD) {
                StablecoinAddContent()
            } else {
                // The list always uses the stablecoin withdraw flow. The selected method's
                // category id is passed to navigation together with the current mode, which in
                // this branch is WITHDRAW.
                PaymentMethodList(
                    AddWithdrawFlowType.STABLECOIN_WITHDRAW,
                    { selectablePaymentMethod ->
                        navigateToPaymentMethod(
                            navController,
                            ConversionMethod.PaymentMethodCategory(selectablePaymentMethod.categoryId),
                            paymentMethodType,
                            clearBackStack = false
                        )
                    },
                    { error ->
                        coroutineScope.launch {
                            // Launched in the remembered scope, so a snackbar still showing is
                            // cancelled when the content leaves composition.
                            scaffoldState.snackbarHostState.showSnackbar(
                                error
                            )
                        }
                    },
                    Modifier.fillMaxSize()
                )
            }
        }
    }

}
