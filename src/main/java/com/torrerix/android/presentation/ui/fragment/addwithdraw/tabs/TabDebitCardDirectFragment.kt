/*
 * Shows the debit card tab of the add/withdraw screen. The tab is always enabled, and it tells a
 * shared TabsViewModel its button label when it is selected. The fragment keeps no static state.
 * onCreateView fills in the fixed description and disclosure strings. onViewCreated observes the
 * selected tab, if a view model has been set, and publishes a Triple of label, DEBIT type and
 * true.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentTabDebitCardDirectBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.localization.LocalizedStrings

class TabDebitCardDirectFragment : Fragment(), AddWithdrawTab {

    private lateinit var binding: FragmentTabDebitCardDirectBinding

    /**
     * The label is resolved once, when the fragment is constructed, so it uses the localization
     * that is active at that moment.
     */
    private var buttonText: String = LocalizedStrings.getString("STATIC:ANDROID.OPEN_ON_WEB")
    private var viewModel: TabsViewModel? = null

    companion object Factory {
        private fun onTabChanged(fragment: TabDebitCardDirectFragment, tabType: TabType?) {
            // Only a selection of DEBIT triggers a publish. The enabled flag is hard-coded to
            // true.
            if (tabType == fragment.getTabType()) {
                fragment.viewModel?.tabInfo?.value = Triple(fragment.buttonText, fragment.getTabType(), true)
            }
        }

        /**
         * Unlike the tabs that can be restricted, this factory takes no arguments and stores
         * nothing.
         */
        fun create(): TabDebitCardDirectFragment {
            return TabDebitCardDirectFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_debit_card_direct, container, false
        )

        binding.tabDescription.text = LocalizedStrings.getString("FUNDS:ACTIONS_DIRECT_DESCRIPTION")
        binding.disclosureText.text = LocalizedStrings.getString("STATIC:ANDROID.OPEN_WEB_DISCLOSURE")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setViewModel must run before the view is created, or no observer is registered and
        // selecting this tab publishes nothing.
        viewModel?.tab?.observe(viewLifecycleOwner) { tabType -> onTabChanged(this, tabType) }
    }

    override fun getTabType(): TabType = TabType.DEBIT

    fun setViewModel(viewModel: TabsViewModel?) {
        this.viewModel = viewModel
    }
    fun getViewModel(): TabsViewModel? = viewModel
}
