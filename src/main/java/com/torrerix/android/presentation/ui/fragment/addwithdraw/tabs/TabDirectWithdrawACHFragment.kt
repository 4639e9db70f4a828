/*
 * Shows the direct ACH withdraw tab. The tab is always enabled and reports its button label to a
 * shared TabsViewModel. onCreateView sets fixed description and disclosure text. onViewCreated
 * subscribes to the selected tab so that choosing DIRECT_WITHDRAW publishes the label, the type
 * and true. No static state is kept, and the factory takes no input.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentTabDirectWithdrawAchBinding
import com.torrerix.android.presentation.viewmodel.TabType
import com.torrerix.android.presentation.viewmodel.TabsViewModel
import com.torrerix.android.util.localization.LocalizedStrings

class TabDirectWithdrawACHFragment : Fragment(), AddWithdrawTab {

    private lateinit var binding: FragmentTabDirectWithdrawAchBinding

    /**
     * The localized label is resolved once, when the instance is created.
     */
    private var buttonText: String = LocalizedStrings.getString("STATIC:ANDROID.OPEN_ON_WEB")
    private var viewModel: TabsViewModel? = null

    companion object Factory {
        private fun onTabChanged(fragment: TabDirectWithdrawACHFragment, tabType: TabType?) {
            // The view model is reached through getViewModel, which returns the same field that
            // the observer setup uses. The enabled flag is always true.
            if (tabType == fragment.getTabType())
                fragment.getViewModel()?.tabInfo?.setValue(Triple(fragment.buttonText, fragment.getTabType(), true))
        }

        fun create(): TabDirectWithdrawACHFragment {
            // Nothing is configured here, so every instance built here gets the same content.
            return TabDirectWithdrawACHFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_direct_withdraw_ach, container, false
        )

        binding.tabDescription.text = LocalizedStrings.getString("FUNDS:ACTIONS_DIRECT_DESCRIPTION")
        binding.disclosureText.text = LocalizedStrings.getString("STATIC:ANDROID.OPEN_WEB_DISCLOSURE")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setViewModel has to be called before the view is created. Otherwise no observer is
        // attached and this tab never reports its state.
        viewModel?.tab?.observe(viewLifecycleOwner) { tabType -> onTabChanged(this, tabType) }
    }

    override fun getTabType(): TabType = TabType.DIRECT_WITHDRAW

    fun setViewModel(viewModel: TabsViewModel?) {
        this.viewModel = viewModel
    }
    fun getViewModel(): TabsViewModel? = viewModel
}
