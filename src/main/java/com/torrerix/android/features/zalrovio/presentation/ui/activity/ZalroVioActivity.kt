/*
 * Activity that shows the ZalroVio navigation flow in the app theme inside biometric-wrapped
 * content, choosing the flow from a serializable intent extra. The flow type is read lazily on
 * first use and falls back to ADD_INVESTMENTS when the extra is absent or has the wrong type.
 * Navigating home simply finishes, while navigating to verification finishes with result code
 * 7002.
 */
package com.torrerix.android.features.zalrovio.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.zalrovio.screen.ZalroVioNavigation
import app.dashboard.DashboardDestination
import app.theme2.TorrerixTheme

class ZalroVioActivity : ZalroVioBaseActivity() {
    companion object {
        fun createIntent(
            context: Context,
            zalroVioFlowType: DashboardDestination,
        ): Intent =
            Intent(context, ZalroVioActivity::class.java)
                .putExtra("BLEND_INVESTMENT_FLOW_TYPE_KEY", zalroVioFlowType)
    }

    /**
     * Lazy, so the intent is read only when the composition first needs the flow type.
     */
    private val flowType: DashboardDestination by lazy { readFlowTypeFromIntent() }

    private fun finishActivityWithTierErrorResult() {
        setResult(7002)
        finish()
    }

    override fun onLogoutRequired() {
        logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBiometrics {
            TorrerixTheme {
                ZalroVioNavigation(
                    zalroVioFlowType = flowType,
                    onNavigateToHome = ::finish,
                    onNavigateToVerification = ::finishActivityWithTierErrorResult,
                )
            }
        }
    }

    /**
     * A null intent, missing extras, or a missing or non-DashboardDestination value all yield
     * ADD_INVESTMENTS.
     */
    private fun readFlowTypeFromIntent(): DashboardDestination {
        val blendInvestmentFlowTypeKey = "BLEND_INVESTMENT_FLOW_TYPE_KEY"
        return intent?.extras?.let { bundle ->
            val serializable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(blendInvestmentFlowTypeKey, DashboardDestination::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(blendInvestmentFlowTypeKey) as? DashboardDestination
                }
            serializable as? DashboardDestination
        } ?: DashboardDestination.ADD_INVESTMENTS
    }
}
