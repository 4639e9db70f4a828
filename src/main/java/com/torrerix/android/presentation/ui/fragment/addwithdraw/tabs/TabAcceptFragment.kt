/*
 * Shows the accept tab of the add/withdraw screen and reports the state of its action button to a
 * shared TabsViewModel. The create function stores version info and operation type in companion
 * fields, and then returns a new fragment. When the view is inflated, updateContent reads those
 * fields together with the session's tier and verification flags. From them it decides whether the
 * tab is blocked, and it stores the button text and the enabled flag. Once the view exists, the
 * fragment observes the selected tab and, when this tab is selected, publishes text, type and flag
 * as a Triple.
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
import com.torrerix.android.databinding.FragmentTabAcceptBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.localization.LocalizedStrings
import app.verification2.VerificationTier as UserTier
import com.torrerix.type.OperationType
import data.api.graphql.VersionsQuery.VersionInfo

class TabAcceptFragment : Fragment(), AddWithdrawTab {

    private lateinit var binding: FragmentTabAcceptBinding
    private var buttonText: String? = null
    private var tabEnabled: Boolean? = null

    private var viewModel: TabsViewModel? = null

    /**
     * These fields are static, so each create call overwrites them for every instance, and
     * updateContent reads whatever values are stored when the view is inflated.
     */
    companion object Factory {
        private var versionInfo: VersionInfo? = null
        private var operationType: OperationType? = null

        private fun onTabChanged(fragment: TabAcceptFragment, tabType: TabType?) {
            // Selections of other tabs are ignored. The !! reads rely on updateContent having run
            // in onCreateView before onViewCreated added the observer.
            if (tabType == fragment.getTabType()) {
                fragment.viewModel?.tabInfo?.setValue(
                    Triple(fragment.buttonText!!, fragment.getTabType(), fragment.tabEnabled!!)
                )
            }
        }

        fun create(versionInfo: VersionInfo?, operationType: OperationType): TabAcceptFragment {
            setVersionInfo(versionInfo)
            setOperationType(operationType)
            return TabAcceptFragment()
        }

        fun setVersionInfo(versionInfo: VersionInfo?) {
            TabAcceptFragment.versionInfo = versionInfo
        }

        fun setOperationType(operationType: OperationType?) {
            TabAcceptFragment.operationType = operationType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_accept, container, false
        )

        updateContent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no view model has been set, no observer is added and this tab never publishes its
        // state, so setViewModel has to be called before the view is created.
        viewModel?.tab?.observe(viewLifecycleOwner) { tabType -> onTabChanged(this, tabType) }
    }

    override fun getTabType(): TabType = TabType.ACCEPT

    fun setViewModel(viewModel: TabsViewModel?) {
        this.viewModel = viewModel
    }
    fun getViewModel(): TabsViewModel? = viewModel

    private fun updateContent() {
        // Only the first entry of versions is consulted, and a null or empty list leaves
        // restrictions null.
        val phase = versionInfo?.versions?.firstOrNull()
        val restrictions = phase?.restrictions
        // A session without a tier counts as id 0.
        val currentTierId = NavigationUtils.getUserTier(SessionHolder)?.id ?: 0

        // Because && binds tighter than ||, the check reads as: the tier id is below
        // TIER_UNVERIFIED, and either BUY is restricted while buying or SELL is restricted while
        // selling. A null restrictions list fails both sides.
        if (currentTierId < UserTier.TIER_UNVERIFIED.id &&
            (restrictions?.contains("TIER_VERIFIED_BUY") == true && (operationType == OperationType.BUY) ||
                    restrictions?.contains("TIER_VERIFIED_SELL") == true && (operationType == OperationType.SELL))) {
            // Comparing with == false means a null verification result does not block the tab;
            // only an explicit false does.
            if (NavigationUtils.isIdentityVerified(SessionHolder) == false ||
                NavigationUtils.isProfileVerified(SessionHolder) == false) {
                binding.verificationRequiredLayout.apply { ViewUtils.show(verificationRequiredLayout) }
                tabEnabled = false
                buttonText = LocalizedStrings.getString("SETTINGS:NEXT")
                // On this early return, tabDescription and disclosureText keep the text the layout
                // gives them.
                return
            }
        }

        binding.tabDescription.text = LocalizedStrings.getString("FUNDS:ACTIONS_ACCEPT_DESCRIPTION")
        binding.disclosureText.text = LocalizedStrings.getString("STATIC:ANDROID.OPEN_WEB_DISCLOSURE")
        tabEnabled = true
        buttonText = LocalizedStrings.getString("STATIC:ANDROID.OPEN_ON_WEB")
    }
}
