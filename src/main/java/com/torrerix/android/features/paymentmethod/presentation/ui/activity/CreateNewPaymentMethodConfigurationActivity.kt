/*
 * Hosts the screen that creates a new payment-method configuration and returns its outcome to the
 * caller as an activity result. Callers build the launch intent with one of the two companion
 * factories. The lazy properties read those extras back the first time the composed screen uses
 * them, and they fall back to defaults when extras are missing. The screen ends the activity
 * through one of two callbacks. One returns the created instance as JSON and the other returns a
 * third-party email, and both use RESULT_OK.
 */
package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.common.JsonUtils
import app.checkout.FeeDetailsState
import flowtype.FlowType
import model.PaymentMethodCategory
import app.payment.PaymentMethodInstance
import app.paymentmethod.ui.CreateNewPaymentMethodConfigurationScreen
import theme.AppTheme
import com.torrerix.android.common.presentation.model.FeeDetailsBottomSheetScreenStateParcelable

class CreateNewPaymentMethodConfigurationActivity : Hilt_CreateNewPaymentMethodConfigurationActivity() {

    /**
     * Each value is read from the intent once, when onCreate's composition first uses it, and is
     * then cached, so later changes to the intent are not seen.
     */
    private val categoryId: String by lazy { resolveCategoryId() }
    private val isThirdParty: Boolean by lazy { resolveIsThirdParty() }
    private val isTransient: Boolean by lazy { resolveIsTransient() }
    private val supportsBridgeDirectWithdraw: Boolean by lazy { resolveSupportsBridgeDirectWithdraw() }
    private val flowType: FlowType by lazy { resolveFlowType() }
    private val ratesInfo: FeeDetailsState? by lazy { resolveRatesInfo() }

    private fun resolveIsTransient(): Boolean {
        val extras = intent.extras ?: return false
        return extras.getBoolean("EXTRA_IS_TRANSIENT", false)
    }

    /**
     * With no extras or no key, the category id is an empty string rather than null.
     */
    private fun resolveCategoryId(): String {
        val extras = intent.extras ?: return ""
        return extras.getString("EXTRA_PAYMENT_METHOD_CATEGORY_ID").orEmpty()
    }

    /**
     * On API 33 and above, the typed getParcelable returns null for a mismatched class. On older
     * versions the safe cast gives the same result, so a missing or wrong-typed extra yields null
     * fee details.
     */
    private fun resolveRatesInfo(): FeeDetailsState? {
        val extras = intent.extras ?: return null
        val parcelableRatesInfo = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(
                "EXTRA_RATES_INFO",
                FeeDetailsBottomSheetScreenStateParcelable::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>("EXTRA_RATES_INFO") as? FeeDetailsBottomSheetScreenStateParcelable
        }
        return parcelableRatesInfo?.toScreenState()
    }

    private fun resolveSupportsBridgeDirectWithdraw(): Boolean {
        val extras = intent.extras ?: return false
        return extras.getBoolean("EXTRA_SUPPORTS_BRIDGE_DIRECT_WITHDRAW", false)
    }

    private fun resolveIsThirdParty(): Boolean {
        val extras = intent.extras ?: return false
        return extras.getBoolean("EXTRA_IS_THIRD_PARTY", false)
    }

    /**
     * The same version split as for the rates info applies. A missing bundle, a missing key or a
     * value that is not a FlowType all resolve to FlowType.DEFAULT.
     */
    private fun resolveFlowType(): FlowType {
        val extras = intent.extras ?: return FlowType.DEFAULT
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("EXTRA_FLOW_TYPE", FlowType::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable("EXTRA_FLOW_TYPE") as? FlowType
        } ?: FlowType.DEFAULT
    }

    /**
     * The caller receives the email under EXTRA_THIRD_PARTY_EMAIL instead of a payment-method
     * instance, which lets the two RESULT_OK outcomes be told apart by their extras.
     */
    private fun finishAndNavigateToSend(email: String) {
        val intent = Intent().apply {
            putExtra("EXTRA_THIRD_PARTY_EMAIL", email)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A null instance still finishes with RESULT_OK but with no extra, so the caller has to handle
     * the missing JSON.
     */
    private fun finishWithResultOk(paymentMethodInstance: PaymentMethodInstance?) {
        val intent = Intent().apply {
            if (paymentMethodInstance != null) {
                putExtra("EXTRA_PAYMENT_METHOD_INSTANCE", JsonUtils.toJson(paymentMethodInstance))
            }
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onLogoutRequired() {
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            AppTheme {
                // The save flag is the inverse of the transient extra. For example,
                // EXTRA_IS_TRANSIENT true means the screen is told not to save the third-party
                // method.
                CreateNewPaymentMethodConfigurationScreen(
                    paymentMethodCategoryId = categoryId,
                    isThirdParty = isThirdParty,
                    isSaveThirdPartyPaymentMethod = !isTransient,
                    supportsBridgeDirectWithdraw = supportsBridgeDirectWithdraw,
                    flowType = flowType,
                    feeDetails = ratesInfo,
                    onBack = { onBackPressed() },
                    onFinishWithResultOk = ::finishWithResultOk,
                    onFinishAndNavigateToSend = ::finishAndNavigateToSend,
                )
            }
        }
    }

    companion object {
        /**
         * Third party is requested only if the category supports it. For example,
         * supportsThirdPartyInstance false with isThirdParty true stores false. The bridge and
         * rates extras are not set, so they resolve to false and null.
         */
        fun createIntent(
            context: Context,
            paymentMethodCategory: PaymentMethodCategory,
            isThirdParty: Boolean,
            isTransient: Boolean,
            flowType: FlowType = FlowType.DEFAULT,
        ): Intent {
            return Intent(context, CreateNewPaymentMethodConfigurationActivity::class.java).apply {
                putExtra("EXTRA_PAYMENT_METHOD_CATEGORY_ID", paymentMethodCategory.id)
                putExtra("EXTRA_IS_TRANSIENT", isTransient)
                putExtra("EXTRA_IS_THIRD_PARTY", paymentMethodCategory.supportsThirdPartyInstance && isThirdParty)
                putExtra("EXTRA_FLOW_TYPE", flowType)
            }
        }

        /**
         * Unlike createIntent, this factory passes isThirdParty through unchecked, because it has
         * no category to check against.
         */
        fun createIntentForCategoryId(
            context: Context,
            paymentMethodCategoryId: String,
            isThirdParty: Boolean,
            isTransient: Boolean,
            supportsBridgeDirectWithdraw: Boolean,
            ratesInfo: FeeDetailsState? = null,
            flowType: FlowType = FlowType.DEFAULT,
        ): Intent {
            return Intent(context, CreateNewPaymentMethodConfigurationActivity::class.java).apply {
                putExtra("EXTRA_PAYMENT_METHOD_CATEGORY_ID", paymentMethodCategoryId)
                putExtra("EXTRA_IS_TRANSIENT", isTransient)
                putExtra("EXTRA_IS_THIRD_PARTY", isThirdParty)
                putExtra("EXTRA_SUPPORTS_BRIDGE_DIRECT_WITHDRAW", supportsBridgeDirectWithdraw)
                putExtra("EXTRA_FLOW_TYPE", flowType)
                // The fee state is converted to its Parcelable form so that resolveRatesInfo can
                // convert it back. A null ratesInfo stores a null extra, which reads back as null.
                putExtra("EXTRA_RATES_INFO", ratesInfo?.toParcelable())
            }
        }
    }
}
