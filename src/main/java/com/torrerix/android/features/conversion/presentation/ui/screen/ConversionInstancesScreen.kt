package com.torrerix.android.features.conversion.presentation.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.conversion3.TransferDirection
import com.torrerix.android.features.paymentmethod.presentation.navigation.ConfigurePaymentMethodArgs
import paymentmethod.navigation.navigateToConfigurePaymentMethod
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionInstancesViewModel
import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionNavigationEvent
import com.torrerix.android.features.conversion.presentation.viewmodel.SheetContent
import flowstate.collectAsEffectWithLifecycle
import i18n.localization
import localization.LocalizableString
import localization.StringResolver
import theme.AppColors
import theme.LocalDimensions
import translations.resolve

/**
 * The accounts step of a conversion (route `conversion/instances/...`): the user's accounts of the first payment
 * method, then of the second; a card opens its sheet, whose Continue confirms it. Both confirmed, the two legs go on to
 * the create-operation step. An account that needs an update opens the payment-method configuration step; Cancel
 * on the first tab leaves the flow.
 */
@Composable
fun ConversionInstancesScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
    onFinish: () -> Unit,
    onNavigateToCreateOperation: (ConversionNavigationEvent.NavigateToCreateOperation) -> Unit,
) {
    val viewModel: ConversionInstancesViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    collectAsEffectWithLifecycle(flow = viewModel.effect) { event ->
        when (event) {
            is ConversionNavigationEvent.NavigateToCreateOperation -> onNavigateToCreateOperation(event)
            // The account is updated on the payment-method configuration step; its result reloads the accounts.
            is ConversionNavigationEvent.NavigateToUpdateInstance -> navController.navigateToConfigurePaymentMethod(
                ConfigurePaymentMethodArgs(
                    operationType = event.operationType.name,
                    paymentMethodId = event.instance.category?.id.orEmpty(),
                    isThirdParty = event.instance.isThirdPartyInstance,
                    paymentMethodInstance = event.instance,
                )
            )
        }
    }
    val configureResult = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("configureInstanceNavigationResultKey", null)?.collectAsStateWithLifecycle()
    LaunchedEffect(configureResult?.value) {
        if (configureResult?.value != null) {
            viewModel.onInstanceConfigured()
            navController.currentBackStackEntry?.savedStateHandle?.set<String?>("configureInstanceNavigationResultKey", null)
        }
    }
    BackHandler {
        if (state.selectionTab == TransferDirection.TO) viewModel.onSelectedTab(TransferDirection.FROM) else onNavigateBack()
    }
    val dimens = LocalDimensions.current
    val convert = localization().convert().table()
    Column(
        modifier = Modifier.padding(dimens.medium),
        verticalArrangement = Arrangement.spacedBy(dimens.medium),
    ) {
        Text(LocalizableString(convert, "PM_CONFIG_TITLE").resolve(), color = AppColors.textPrimary)
        state.instanceCards.forEach { card ->
            Card(modifier = Modifier.fillMaxWidth().clickable { viewModel.onClickInstance(card.puri) }) {
                Text(card.name, modifier = Modifier.padding(dimens.medium), color = AppColors.textPrimary)
            }
        }
        when (val sheet = state.sheetContent) {
            is SheetContent.InstanceSelected -> Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(dimens.medium), verticalArrangement = Arrangement.spacedBy(dimens.small)) {
                    Text(LocalizableString(convert, "PM_CONFIG_CONFIRM_TITLE").resolve(), color = AppColors.textPrimary)
                    Text(sheet.paymentMethodName, color = AppColors.textSecondary)
                    Button(
                        onClick = { viewModel.onDismissBottomSheetDialog(); viewModel.onConfirmInstance(sheet.instance.puri) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE")))
                    }
                }
            }
            SheetContent.CancelRequest, null -> Unit
        }
    }
}
