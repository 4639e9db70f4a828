package com.torrerix.android.presentation.ui.fragment.addwithdraw

import addwithdraw.navigation.addPaymentMethodInstancesDestination
import addwithdraw.navigation.addStablecoinsDirectAddDestination
import addwithdraw.navigation.addWithdrawConversionScreen
import addwithdraw.navigation.createOperationScreen
import addwithdraw.navigation.navigateToAddWithdrawConversion
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.domain.enums.TransactionType
import app.graphql.adapter.PaymentMethod
import app.payment.model.toOperationType
import app.payment.model.toScreenOperationType
import app.theme2.TorrerixTheme
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees
import com.google.gson.Gson
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentAddWithdrawConversionBinding
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.presentation.ui.activity.MainFragment

/**
 * The legacy add/withdraw tab's conversion step, reached from the payment-method screen by `action_to_conversion`
 * (operation type, the method as JSON or its id, both currencies as JSON, the method's name). It shows the Compose
 * flow's conversion step for that method (`addWithdrawConversionScreen`) with the steps it leads to; leaving the flow
 * pops back to the payment-method screen.
 */
class AddWithdrawConversionFragment : Hilt_AddWithdrawConversionFragment<FragmentAddWithdrawConversionBinding>(R.layout.fragment_add_withdraw_conversion) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = createBaseView(inflater, container, savedInstanceState)
        val args = requireArguments()
        // The payment-method screen passes the picked method as JSON, or the id the method picker returned.
        val paymentMethod = args.getString("paymentMethod").orEmpty()
        val paymentMethodId = if (paymentMethod.trimStart().startsWith("{")) {
            Gson().fromJson(paymentMethod, PaymentMethod::class.java).id
        } else {
            paymentMethod
        }
        val mode = TransactionType.valueOf(args.getString("operationType") ?: "BUY").toScreenOperationType()!!.toOperationType()
        binding.composeView.setContent {
            TorrerixTheme {
                val navController = rememberNavController()
                val leave: () -> Unit = { findNavController().popBackStack() }
                val back: () -> Unit = { if (!navController.popBackStack()) leave() }
                val onOperationCreated: (Any) -> Unit = {
                    AddWithdrawPaymentMethodFragment.clearState()
                    MainFragment.setRefreshRequired(true)
                    leave()
                }
                NavHost(navController = navController, startDestination = START_ROUTE) {
                    composable(START_ROUTE) { }
                    addWithdrawConversionScreen(navController, leave, onOperationCreated, leave, ::openUrl, leave) { navController.navigateToVirtualCardFees() }
                    addPaymentMethodInstancesDestination(navController, leave) { leave() }
                    createOperationScreen(navController, onOperationCreated, leave, leave, back) { navController.navigateToVirtualCardFees() }
                    addStablecoinsDirectAddDestination(back)
                    addVirtualCardFeesScreen(back)
                }
                LaunchedEffect(Unit) {
                    navController.navigateToAddWithdrawConversion(
                        conversionMethod = ConversionMethod.PaymentMethodCategory(paymentMethodId),
                        type = mode,
                        thirdParty = false,
                        navOptions = navOptions { popUpTo(START_ROUTE) { inclusive = true } },
                    )
                }
            }
        }
        return root
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private companion object {
        const val START_ROUTE = "addWithdraw/conversion/legacy"
    }
}
