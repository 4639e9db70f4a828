/*
 * Fills a tab view with a rate's score and average acceptance time, or shows a
 * verification-required layout when the rate's restrictions match the current operation and the
 * user lacks verification. It then reports the resulting action label and enabled flag to a shared
 * TabsViewModel. The rate and operation type live in the companion object, so newInstance stores
 * them before the fragment exists and every instance reads the same values. updateView runs during
 * onCreateView and sets actionLabel and actionEnabled. onViewCreated then observes the view
 * model's tab and, when this tab is selected, publishes both values with the tab type as tabInfo.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.databinding.TabRequestBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.localization.LocalizedStrings
import app.verification2.VerificationTier as UserTier
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.type.OperationType
import data.api.rates.RateResponse.RateInfo

/**
 * A simple [Fragment] subclass.
 */
class TabRequestFragment : Fragment(), AddWithdrawTab {
    private lateinit var binding: TabRequestBinding
    /**
     * Assigned from outside the fragment; if it is still null when onViewCreated runs, no tab
     * observer is registered and this fragment never writes tabInfo.
     */
    var viewModel: TabsViewModel? = null

    /**
     * Button text and enabled state computed by updateView and read by onTabChanged; both stay
     * null until updateView has run.
     */
    private var actionLabel: String? = null
    private var actionEnabled: Boolean? = null

    /**
     * Static state shared by every TabRequestFragment; a later newInstance or setter call changes
     * what all instances read on their next updateView.
     */
    companion object TabRequestFactory {
        /** Members ===================================================================================================*/
        private var rateInfo: RateInfo? = null
        private var operationType: OperationType? = null

        /** Constructors ==============================================================================================*/
        fun newInstance(
            rateInfo: RateInfo?,
            operationType: OperationType
        ): TabRequestFragment {
            // Stored before construction because updateView reads these from the companion, not
            // from fragment arguments.
            setRateInfo(rateInfo)
            setOperationType(operationType)
            return TabRequestFragment()
        }

        fun setRateInfo(rates: RateInfo?) {
            TabRequestFragment.rateInfo = rates
        }

        fun setOperationType(operationType: OperationType?) {
            TabRequestFragment.operationType = operationType
        }
    }

    /** Handlers ====================================================================================================*/
    private fun onTabChanged(
        fragment: TabRequestFragment,
        tab: TabType
    ) {
        // Selections of other tabs are ignored, so only the fragment whose tab is selected writes
        // tabInfo.
        if (tab != fragment.getTabType()) return
        // The !! relies on updateView having set both fields, which onCreateView does before
        // onViewCreated registers the observer that calls this.
        viewModel?.tabInfo?.value =
            Triple(
                fragment.actionLabel!!,
                fragment.getTabType(),
                fragment.actionEnabled!!
            )
    }

    private fun updateView() {
        // Only the first version's restrictions are checked; an empty or missing versions list
        // means no restrictions.
        val restrictions = if (rateInfo?.versions?.isNotEmpty() == true) rateInfo?.versions?.first()?.restrictions else null
        // A missing tier counts as id 0.
        val tier = NavigationUtils.getUserTier(SessionHolder)?.`id` ?: 0
        val binding = this.binding

        // The verification gate applies only when the restriction matches the operation:
        // TIER_VERIFIED_BUY for BUY, TIER_VERIFIED_SELL for SELL.
        if ((restrictions?.contains("TIER_VERIFIED_BUY") == true && operationType == OperationType.BUY) || (restrictions?.contains("TIER_VERIFIED_SELL") == true && operationType == OperationType.SELL)) {
            if (tier == UserTier.TIER_UNVERIFIED.`id`) {
                // Only an explicit false blocks here; a null result lets the flow continue to the
                // bank check.
                if (NavigationUtils.isIdentityVerified(SessionHolder) == false ||
                    NavigationUtils.isPhoneVerified(SessionHolder) == false
                ) {
                    ViewUtils.show(binding.verificationRequiredLayout.verificationRequiredLayout)
                    actionEnabled = false
                    actionLabel = LocalizedStrings.get("SETTINGS:VERIFICATION_NOW")
                    return
                }
            }

            // This check applies to every tier once a restriction matches. Each early return
            // leaves score and average time unfilled and the action disabled.
            if (NavigationUtils.isBankVerified(SessionHolder) == false) {
                ViewUtils.show(binding.verificationRequiredLayout.verificationRequiredLayout)
                actionEnabled = false
                actionLabel = LocalizedStrings.get("SETTINGS:VERIFICATION_NOW")
                return
            }
        }

        // A missing score shows empty text.
        binding.score.text = rateInfo?.numbers?.score?.toString() ?: ""
        // The plural template's {count} placeholder gets the average acceptance time, for
        // example 5 gives the template with 5 in its place.
        binding.averageTime.text = LocalizedStrings.get(
            "FUNDS:PAYMENT_METHOD_AVERAGE_TIME_plural",
            "count" to (rateInfo?.numbers?.averageAcceptanceTime?.toString() ?: "")
        )
        actionEnabled = true
        actionLabel = LocalizedStrings.get("SETTINGS:NEXT")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tab_request,
                container,
                false
            )
        // Must run here so actionLabel and actionEnabled are set before onViewCreated starts
        // observing tab changes.
        updateView()
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
        ) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel?.let { it.tab?.observe(viewLifecycleOwner) { this.onTabChanged(this, it) } }
    }

    override fun getTabType(): TabType {
        return TabType.REQUEST
    }
}
