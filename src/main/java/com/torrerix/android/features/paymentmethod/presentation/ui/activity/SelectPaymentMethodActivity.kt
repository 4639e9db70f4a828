/*
 * Hosts a payment-method picker screen and returns the picked category to the caller as a result.
 * Callers build the launch intent with Launcher.createIntent, and the lazy properties read the
 * same extras back when the screen is first composed. Picking a subcategory packs it into result
 * extras, sets RESULT_OK and finishes. Back navigation and finish both apply the same screen
 * transition.
 */
package com.torrerix.android.features.paymentmethod.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.currency.convert.toCurrencyData
import app.di2.valueOrDefault
import app.domain.enums.TransactionType
import app.paymentmethod.ui.SelectPaymentMethodScreen
import app.theme2.TorrerixTheme
import com.torrerix.android.features.paymentmethod.domain.model.PaymentMethodCategory
import com.google.gson.Gson
import transitions.ScreenTransitions

class SelectPaymentMethodActivity : SelectPaymentMethodBaseActivity() {
    /**
     * Falls back to BUY when there are no extras or the stored value is not a TransactionType. The
     * typed getSerializable overload is only called on API 33 and above, and older versions use a
     * safe cast instead.
     */
    private val operationType: TransactionType by lazy {
        intent.extras?.let { bundle ->
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_OPERATION_TYPE, TransactionType::class.java)
            } else {
                bundle.getSerializable(KEY_OPERATION_TYPE) as? TransactionType
            }
        } ?: TransactionType.BUY
    }

    private val startAt: String? by lazy { intent.extras?.getString(KEY_START_AT) }

    private val filterConversionFeatureSupported by lazy {
        // A missing key gives false from getBoolean, and missing extras give false through the
        // elvis operator.
        intent.extras?.getBoolean(KEY_FILTER_CONVERSION_FEATURE_SUPPORTED) ?: false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back handling goes through the dispatcher, so any registered back callbacks still run
        // before the transition is applied.
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(ScreenTransitions.enter, ScreenTransitions.exit)
        return true
    }

    override fun onLogoutRequired() {
        finishWithResult()
    }

    override fun finish() {
        // Every finish path gets the transition here, including the one after a subcategory is
        // picked.
        super.finish()
        overridePendingTransition(ScreenTransitions.enter, ScreenTransitions.exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            TorrerixTheme {
                SelectPaymentMethodScreen(
                    operationType = operationType,
                    query = startAt,
                    showP2PFees = filterConversionFeatureSupported,
                    onSubcategoryClicked = ::onSubcategoryClicked,
                    onBack = { onSupportNavigateUp() }
                )
            }
        }
    }

    /**
     * The whole category object is serialized to JSON under payment_method_id, not just an
     * identifier. Gson writes the string "null" when the category is null.
     */
    private fun onSubcategoryClicked(subcategory: PaymentMethodCategory?) {
        val intent = Intent()
        intent.putExtra("payment_method_id", Gson().toJson(subcategory))
        intent.putExtra("payment_method_name", subcategory?.translationTag.valueOrDefault())
        intent.putExtra(
            "payment_currency",
            Gson().toJson(
                (subcategory?.currency ?: subcategory?.versions?.lastOrNull()?.currency)?.toCurrencyData(),
            ) ?: ""
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object Launcher {

        private const val KEY_OPERATION_TYPE = "operationType"
        private const val KEY_START_AT = "startAt"
        private const val KEY_FILTER_CONVERSION_FEATURE_SUPPORTED = "filterConversionFeatureSupported"

        /**
         * startAt and filterConversionFeatureSupported default to null and false, which match the
         * fallbacks used when the activity reads them.
         */
        fun createIntent(
            context: Context,
            operationType: TransactionType,
            startAt: String? = null,
            filterConversionFeatureSupported: Boolean = false,
        ): Intent {
            return Intent(context, SelectPaymentMethodActivity::class.java)
                .putExtra(KEY_OPERATION_TYPE, operationType)
                .putExtra(KEY_START_AT, startAt)
                .putExtra(KEY_FILTER_CONVERSION_FEATURE_SUPPORTED, filterConversionFeatureSupported)
        }
    }

}
