/*
 * Shows the crypto tab of the add/withdraw screen and publishes the label and enabled state of its
 * action button through a shared TabsViewModel. The create function stores version info and
 * operation type in static companion fields before it builds the fragment. During onCreateView,
 * updateContent combines those fields with the session's tier and verification flags. It either
 * shows the verification-required layout and disables the tab, or it fills in the description and
 * enables the tab. Later, the observer added in onViewCreated sends the stored values whenever the
 * selected tab becomes this one.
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
import com.torrerix.android.databinding.FragmentTabCryptoDirectBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.localization.LocalizedStrings
import app.verification2.VerificationTier as UserTier
import com.torrerix.type.OperationType
import data.api.graphql.VersionsQuery.VersionInfo

class TabCryptoDirectFragment : Fragment(), AddWithdrawTab {

    private lateinit var binding: FragmentTabCryptoDirectBinding
    private var buttonText: String? = null
    private var tabEnabled: Boolean? = null

    private var viewModel: TabsViewModel? = null

    /**
     * These companion fields are shared by all instances: a later create call changes what any
     * fragment inflated afterwards will see.
     */
    companion object Factory {
        private var versionInfo: VersionInfo? = null
        private var operationType: OperationType? = null

        private fun onTabChanged(fragment: TabCryptoDirectFragment, tabType: TabType?) {
            // The !! reads are non-null only because onCreateView runs updateContent before
            // onViewCreated registers the observer that calls this function.
            if (tabType == fragment.getTabType()) {
                fragment.viewModel?.tabInfo?.setValue(
                    Triple(fragment.buttonText!!, fragment.getTabType(), fragment.tabEnabled!!)
                )
            }
        }

        fun create(versionInfo: VersionInfo?, operationType: OperationType): TabCryptoDirectFragment {
            setVersionInfo(versionInfo)
            setOperationType(operationType)
            return TabCryptoDirectFragment()
        }

        fun setOperationType(operationType: OperationType?) {
            TabCryptoDirectFragment.operationType = operationType
        }

        fun setVersionInfo(versionInfo: VersionInfo?) {
            TabCryptoDirectFragment.versionInfo = versionInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_crypto_direct, container, false
        )

        updateContent()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is added only when setViewModel was called first. Otherwise this tab never
        // publishes its button state.
        viewModel?.tab?.observe(viewLifecycleOwner) { tabType -> onTabChanged(this, tabType) }
    }

    override fun getTabType(): TabType = TabType.CRYPTO

    fun setViewModel(viewModel: TabsViewModel?) {
        this.viewModel = viewModel
    }
    fun getViewModel(): TabsViewModel? = viewModel

    private fun updateContent() {
        val currentVersionInfo = versionInfo
        val phase = currentVersionInfo?.versions?.firstOrNull()
        val restrictions = phase?.restrictions

        // A missing tier is treated as id 0. The flag is true when the id is below
        // TIER_UNVERIFIED.
        val isTierValid = (NavigationUtils.getUserTier(SessionHolder)?.id ?: 0) < UserTier.TIER_UNVERIFIED.id
        // Example: with restrictions containing "TIER_VERIFIED_SELL" and operationType SELL, this
        // is true. With BUY, or with null restrictions, it is false.
        val restrictedToTierAndBuyingOrSelling = (restrictions?.contains("TIER_VERIFIED_BUY") == true && operationType == OperationType.BUY) ||
                (restrictions?.contains("TIER_VERIFIED_SELL") == true && operationType == OperationType.SELL)

        if (restrictedToTierAndBuyingOrSelling && isTierValid) {
            // Only an explicit false from either check blocks the tab. A null result from both
            // falls through to the enabled path.
            if (NavigationUtils.isIdentityVerified(SessionHolder) == false ||
                NavigationUtils.isProfileVerified(SessionHolder) == false) {
                // Inside apply, disclosureText is resolved on the verification layout's binding,
                // so the verification message lands there instead of in the main disclosure text.
                binding.verificationRequiredLayout.apply {
                    ViewUtils.show(verificationRequiredLayout)
                    disclosureText.text = LocalizedStrings.getString("FUNDS:VERIFICATION_REQUIRED_TEXT")
                }
                tabEnabled = false
                buttonText = LocalizedStrings.getString("SETTINGS:VERIFICATION_NOW")
                // Returning here leaves tabDescription and the outer disclosureText with their
                // layout defaults.
                return
            }
        }

        binding.tabDescription.text = LocalizedStrings.getString("FUNDS:ACTIONS_DIRECT_DESCRIPTION")
        binding.disclosureText.text = LocalizedStrings.getString("STATIC:ANDROID.OPEN_WEB_DISCLOSURE")
        tabEnabled = true
        buttonText = LocalizedStrings.getString("STATIC:ANDROID.OPEN_ON_WEB")
    }
}
