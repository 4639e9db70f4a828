/*
 * Shows the direct ACH tab of the add/withdraw screen. This tab has no restriction check and
 * always reports itself as enabled to a shared TabsViewModel. onCreateView fills in fixed
 * description and disclosure strings. After the view exists, an observer on the view model's
 * selected tab publishes the label, the DIRECT_ACH type and true whenever this tab is chosen.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentTabDirectAchBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.localization.LocalizedStrings

class TabDirectACHFragment : Fragment(), AddWithdrawTab {

    private lateinit var binding: FragmentTabDirectAchBinding

    /**
     * The label is looked up at construction time and never changes afterwards.
     */
    private var buttonText: String = LocalizedStrings.getString("STATIC:ANDROID.OPEN_ON_WEB")
    private var viewModel: TabsViewModel? = null

    companion object Factory {
        private fun onTabChanged(fragment: TabDirectACHFragment, tabType: TabType?) {
            // Other tab selections are ignored. When this tab is selected, the Triple sent is the
            // label, DIRECT_ACH and an enabled flag that is always true.
            if (tabType == fragment.getTabType()) {
                fragment.viewModel?.tabInfo?.value = Triple(fragment.buttonText, fragment.getTabType(), true)
            }
        }

        /**
         * No arguments are stored, so every instance built here behaves the same way.
         */
        fun create(): TabDirectACHFragment {
            return TabDirectACHFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_direct_ach, container, false
        )

        binding.tabDescription.text = LocalizedStrings.getString("FUNDS:ACTIONS_DIRECT_DESCRIPTION")
        binding.disclosureText.text = LocalizedStrings.getString("STATIC:ANDROID.OPEN_WEB_DISCLOSURE")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer exists only if setViewModel was called before the view was created. Without
        // it, tabInfo is never updated for this tab.
        viewModel?.tab?.observe(viewLifecycleOwner) { tabType -> onTabChanged(this, tabType) }
    }

    override fun getTabType(): TabType = TabType.DIRECT_ACH

    fun setViewModel(viewModel: TabsViewModel?) {
        this.viewModel = viewModel
    }
    fun getViewModel(): TabsViewModel? = viewModel
}
