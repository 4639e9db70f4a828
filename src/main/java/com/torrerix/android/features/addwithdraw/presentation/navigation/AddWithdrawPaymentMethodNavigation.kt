/*
 * Registers the add/withdraw payment-method picker and sends each chosen method on to the
 * conversion screen. The flow type is read back from the entry's arguments, with REGULAR_ADD used
 * whenever it is null. That one value drives the screen, the operation type given to the external
 * selection activity, and the branch taken in openPaymentMethod. A method can be tapped on the
 * screen or picked through SelectPaymentMethodActivity, and both paths end in openPaymentMethod.
 * navigateToAddWithdrawPaymentMethod builds the route this destination matches.
 */
package com.torrerix.android.features.addwithdraw.presentation.navigation

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.SelectPaymentMethodActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import addwithdraw.navigation.ConversionMode
import addwithdraw.navigation.navigateToAddWithdrawConversion
import app.payment.model.AddWithdrawFlowType
import app.payment.model.OperationTypeMapper
import model.PaymentMethodCategory
import addwithdraw.ui.AddWithdrawPaymentMethodScreen
import app.domain.enums.TransactionType

fun NavGraphBuilder.addWithdrawPaymentMethodScreen(
    addWithdrawFlowType: AddWithdrawFlowType,
    navController: NavController,
    onNavigationBack: () -> Unit,
    onLogoutRequired: () -> Unit
) {
    composable(
        route = "addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}",
        arguments = listOf(
            navArgument("addWithdrawFlowType") {
                type = NavType.EnumType(AddWithdrawFlowType::class.java)
                // The flow type passed when the graph is built becomes the argument's default.
                defaultValue = addWithdrawFlowType
            },
            navArgument("purchaseId") {
                type = NavType.StringType
                defaultValue = ""
            }
        )
    ) { navBackStackEntry ->
        val flowType = navBackStackEntry.arguments?.let { it ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed overload returns the value already as
                // AddWithdrawFlowType.
                it.getSerializable("addWithdrawFlowType", AddWithdrawFlowType::class.java)
            } else {
                // Older APIs only have the untyped call, so a safe cast turns a value of another
                // type into null instead of throwing.
                @Suppress("DEPRECATION")
                it.getSerializable("addWithdrawFlowType") as? AddWithdrawFlowType
            }
        }
        val context = LocalContext.current
        // The launcher is created once per composition. An OK result is only acted on when the
        // "payment_method_id" extra holds JSON that parses to a PaymentMethodCategory.
        val selectPaymentMethodLauncher =
            rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        result.data
                            ?.getStringExtra("payment_method_id")
                            ?.let { json ->
                                runCatching {
                                    // runCatching turns malformed JSON into null, so a bad payload
                                    // ends the chain without navigating.
                                    Gson().fromJson<PaymentMethodCategory>(
                                        json,
                                        object : TypeToken<PaymentMethodCategory>() {}.type
                                    )
                                }.getOrNull()
                            }
                            ?.let { paymentMethodCategory ->
                                navController.openPaymentMethod(
                                    paymentMethodId = paymentMethodCategory.id,
                                    supportsThirdParty = paymentMethodCategory.supportsThirdPartyInstance,
                                    flowType = flowType ?: AddWithdrawFlowType.REGULAR_ADD
                                )
                            }
                    } else if (result.resultCode == 43001) {
                        // The selection screen reports that the session has to end
                        onLogoutRequired()
                    }
                }
            )
        // Picking a new method launches the activity with the operation type that
        // OperationTypeMapper gives for the flow type. If the flow type or that mapped value is
        // null, TransactionType.BUY is used.
        AddWithdrawPaymentMethodScreen(
            addWithdrawFlowType = flowType ?: AddWithdrawFlowType.REGULAR_ADD,
            onClickPaymentMethod = { selectablePaymentMethod ->
                navController.openPaymentMethod(
                    paymentMethodId = selectablePaymentMethod.categoryId,
                    supportsThirdParty = selectablePaymentMethod.supportsThirdParty,
                    flowType = flowType ?: AddWithdrawFlowType.REGULAR_ADD
                )
            },
            onNavigationBack = onNavigationBack,
            onClickPickNewPaymentMethod = {
                val operationType =
                    flowType
                        ?.let { OperationTypeMapper.toOperationType(it) }
                        ?.operationType
                        ?: TransactionType.BUY
                selectPaymentMethodLauncher.launch(
                    SelectPaymentMethodActivity.createIntent(
                        context = context,
                        operationType = operationType
                    )
                )
            }
        )
    }
}

/**
 * Only the flow-type placeholder is filled in, using the enum's toString. This works while
 * toString returns the constant name, which NavType.EnumType parses back.
 */
fun NavController.navigateToAddWithdrawPaymentMethod(
    addWithdrawFlowType: AddWithdrawFlowType,
    navOptions: NavOptions? = null
) {
    this.navigate(
        route = "addWithdraw/paymentMethod/{addWithdrawFlowType}?purchaseId={purchaseId}".replace(
            oldValue = "{addWithdrawFlowType}",
            newValue = addWithdrawFlowType.toString()
        ),
        navOptions = navOptions
    )
}

/**
 * Picks the conversion target and mode for a chosen method id based on the flow type.
 */
private fun NavController.openPaymentMethod(
    paymentMethodId: String,
    supportsThirdParty: Boolean,
    flowType: AddWithdrawFlowType
) {
    // A regular withdrawal with a third-party-capable method goes to WITHDRAW mode with thirdParty
    // set to false. All other cases take the mapping below.
    if (flowType == AddWithdrawFlowType.REGULAR_WITHDRAW && supportsThirdParty) {
        navigateToAddWithdrawConversion(
            conversionMethod = ConversionMethod.PaymentMethodCategory(paymentMethodId),
            type = ConversionMode.WITHDRAW,
            thirdParty = false
        )
    } else {
        // These two ids are the routeId values of PrepaidCard. For example,
        // "torrerix:prepaid-card:bridge" becomes PrepaidCard(true), whose routeId is the same id
        // again.
        val method = when (paymentMethodId) {
            "torrerix:prepaid-card:cynevel" -> ConversionMethod.PrepaidCard(false)
            "torrerix:prepaid-card:bridge" -> ConversionMethod.PrepaidCard(true)
            else -> ConversionMethod.PaymentMethodCategory(paymentMethodId)
        }
        val operationType = OperationTypeMapper.toOperationType(flowType)
        // Only PAY_LOCAL sets thirdParty and payLocal, both to true. Every other flow passes false
        // for both.
        val asRecommendPayment = flowType == AddWithdrawFlowType.PAY_LOCAL
        navigateToAddWithdrawConversion(
            conversionMethod = method,
            type = operationType,
            thirdParty = asRecommendPayment,
            payLocal = asRecommendPayment
        )
    }
}
