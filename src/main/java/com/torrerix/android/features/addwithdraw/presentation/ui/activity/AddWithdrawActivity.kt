/*
 * Hosts the add/withdraw Compose flow: launch parameters are read lazily from intent extras and
 * handed, along with completion callbacks, to the navigation screen. Each callback ends the
 * activity with its own outcome: a custom result code for plain success, for the email hand-off,
 * or for the virtual account, or RESULT_OK with an operation result intent. Deep links that arrive
 * while the activity is alive go through the new-intent listener to the navigation view model.
 * Screen state is collected while started, and a successful operation response there also finishes
 * with an operation result.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import addwithdraw.ui.AddWithdrawNavigationScreenContent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import app.operation.presentation.OperationResultIntents
import app.payment.model.AddWithdrawFlowType
import app.payment3.RequestOperationResponse
import app.theme2.TorrerixTheme
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddWithdrawActivity : AddWithdrawBaseActivity() {

    private val navigationViewModel: AddWithdrawNavigationViewModel by viewModels()
    /**
     * These lazies read the activity's launch intent on first use, so intents delivered later
     * through the new-intent listener do not change them.
     */
    private val flowType: AddWithdrawFlowType by lazy { readFlowType() }
    private val purchaseId: String by lazy { readPurchaseId() }
    private val origin: String by lazy { readOrigin() }
    private val conversionArgs: AddWithdrawConversionArgs? by lazy { readConversionArgs() }
    private val initialRoute: String? by lazy { readInitialRoute() }
    companion object Launcher {
        /**
         * The extra keys must match those read by the read functions. The flow type is read back
         * with getSerializable and the args with getParcelable, so their runtime types must match
         * those reads.
         */
        fun createIntent(
            context: Context,
            addWithdrawFlowType: AddWithdrawFlowType,
            purchaseId: String,
            payinOrigin: String,
            args: AddWithdrawConversionArgs?,
            initialRoute: String?
        ) = Intent(context, AddWithdrawActivity::class.java)
            .putExtra("ADD_WITHDRAW_FLOW_TYPE_KEY", addWithdrawFlowType)
            .putExtra("purchaseId", purchaseId)
            .putExtra("origin", payinOrigin)
            .putExtra("ADD_WITHDRAW_ARGS_KEY", args)
            .putExtra("INITIAL_ROUTE_KEY", initialRoute)
    }

    override fun onLogoutRequired() = finishWithResult()

    private fun finishWithSuccess() {
        // Each finish path uses a different result code so the caller can tell success, email
        // hand-off and virtual account apart.
        setResult(27070101)
        finish()
    }

    private fun finishActivityWithGoToVirtualAccount() {
        setResult(27070103)
        finish()
    }

    private fun setEmailResult(email: String) {
        val intent = Intent().apply {
            putExtra("GO_TO_SEND_EMAIL_KEY", email)
        }
        setResult(27070102, intent)
        finish()
    }

    private fun finishWithOperationResult(result: CreateOperationViewModel.CreateOperationResult) {
        // The operation result is packed into the result intent by OperationResultIntents and
        // returned as RESULT_OK.
        setResult(Activity.RESULT_OK, OperationResultIntents.createResultIntent(result))
        finish()
    }

    private val newIntentListener = Consumer<Intent> { intent ->
        handleDeepLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only intents delivered after launch reach handleDeepLink; the launch intent itself is
        // never checked for a deep link here.
        addOnNewIntentListener(newIntentListener)
        collectScreenState()

        setContentViewWithBiometrics {
            TorrerixTheme() {
                AddWithdrawNavigationScreenContent(
                    navigationViewModel = navigationViewModel,
                    purchaseId = purchaseId,
                    origin = origin,
                    flowType = flowType,
                    fragmentManager = supportFragmentManager,
                    onSuccess = { finishWithOperationResult(it) },
                    onSuccessAdd = { finishWithSuccess() },
                    onLogout = { onLogoutRequired() },
                    onClose = { finish() },
                    onSendToEmail = { setEmailResult(it) },
                    onOpenUrl = { openUrl(it) },
                    onVirtualAccountCreated = { finishActivityWithGoToVirtualAccount() },
                    conversionArgs = conversionArgs,
                    initialRoute = initialRoute
                )
            }
        }
    }

    /**
     * A missing extra or missing bundle yields an empty string rather than null.
     */
    private fun readPurchaseId() =
        intent?.extras?.getString("purchaseId") ?: ""

    private fun readOrigin() =
        intent?.extras?.getString("origin") ?: ""

    @Suppress("DEPRECATION")
    private fun readConversionArgs(): AddWithdrawConversionArgs? =
        intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the typed lookup returns null for a value of another class.
                bundle.getParcelable("ADD_WITHDRAW_ARGS_KEY", AddWithdrawConversionArgs::class.java)
            } else {
                // Older releases use the untyped lookup, and the safe cast turns a value of the
                // wrong type into null.
                bundle.getParcelable<Parcelable>("ADD_WITHDRAW_ARGS_KEY") as? AddWithdrawConversionArgs
            }
        }

    @Suppress("DEPRECATION")
    private fun readFlowType(): AddWithdrawFlowType {
        // REGULAR_ADD is used when there are no extras, the key is absent, or the stored value is
        // not an AddWithdrawFlowType.
        val defaultType = AddWithdrawFlowType.REGULAR_ADD
        return intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ADD_WITHDRAW_FLOW_TYPE_KEY", AddWithdrawFlowType::class.java) ?: defaultType
            } else {
                bundle.getSerializable("ADD_WITHDRAW_FLOW_TYPE_KEY") as? AddWithdrawFlowType ?: defaultType
            }
        } ?: defaultType
    }

    private fun readInitialRoute(): String? =
        intent?.extras?.getString("INITIAL_ROUTE_KEY")

    private fun collectScreenState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changes to operationResponse pass through, so updates to other screen-state
                // fields do not re-run the when within one collection.
                navigationViewModel.screenState
                    .map { it.operationResponse }
                    .distinctUntilChanged()
                    .collect { response ->
                        when (response) {
                            is LoadResult.Success -> {
                                // The response data is cast to RequestOperationResponse and always
                                // tagged as a DRARERA_DIRECT_WITHDRAW transaction.
                                finishWithOperationResult(CreateOperationViewModel.CreateOperationResult(response.data as RequestOperationResponse, TransactionType.DRARERA_DIRECT_WITHDRAW))
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    // Handles the DrareRa withdrawal redirect delivered as a new intent
    private fun handleDeepLink(intent: Intent) {
        // Only a path containing "drarera-withdrawal" triggers the operation. Missing query
        // parameters become empty strings: for example, ?transactionId=abc alone sends ("abc",
        // "").
        intent.data?.path?.takeIf { it.contains("drarera-withdrawal") }?.let {
            val transactionId = intent.data?.getQueryParameter("transactionId") ?: ""
            val depositWalletAddress = intent.data?.getQueryParameter("depositWalletAddress") ?: ""
            navigationViewModel.createDrareraWithdrawOperation(transactionId, depositWalletAddress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the listener added in onCreate, so later intents no longer reach
        // handleDeepLink.
        removeOnNewIntentListener(newIntentListener)
    }

    private fun openUrl(url: String) {
        // The URL is tried in a Custom Tab first. Any exception from building or launching it
        // falls back to a plain ACTION_VIEW intent for the same URL.
        kotlin.runCatching {
            val customTabsIntent = CustomTabsIntent.Builder()
                .build()
            customTabsIntent.launchUrl(this, Uri.parse(url))
        }.onFailure {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(webIntent)
        }
    }
}
