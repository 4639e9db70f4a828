package com.torrerix.android.presentation.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di2.getDefault
import app.navigation.Navigator
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.PaymentMethodActivity
import app.ui.binding2.SpinnerScreenBinding
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.settings.security.SecuritySettingsFragment
import com.torrerix.android.presentation.viewmodel.settings.MainSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import localization.LocalizableString
import strings.resolve

/**
 * The settings screen that MainNavSettingsFragment's graph starts at: a spinner of the settings tabs above the
 * selected tab's screen. It is the [Navigator] that the tabs' screens reach through findSettingsMenuAncestor, and
 * it reads the tab that a screen it opened hands back ("selectedSettingsTabKey", Enable2FAFragment).
 */
@AndroidEntryPoint
class MainSettingsFragment : Hilt_MainSettingsFragment(), Navigator {

    private val viewModel: MainSettingsViewModel by viewModels()

    private lateinit var binding: SpinnerScreenBinding

    /** The tabs that have a screen in the program, in the menu's order, and how each screen is made. */
    private val screens: Map<SettingsTab, () -> Fragment> = linkedMapOf<SettingsTab, () -> Fragment>(
        SettingsTab.PROFILE to ::ProfileSettingsFragment,
        SettingsTab.SECURITY to ::SecuritySettingsFragment,
        SettingsTab.VERIFICATION to ::VerificationSettingsFragment,
    )

    private val tabs get() = screens.keys.toList()

    private var selectedTab: SettingsTab? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val names = tabs.map { LocalizableString(getDefault().settingsMessages.namespace, "TABS_${it.name}").resolve() }
        binding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, names)
        binding.spinner.setSelection(selectedTab?.let(tabs::indexOf)?.coerceAtLeast(0) ?: 0, false)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showTab(tabs[position])
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SettingsTab>("selectedSettingsTabKey")
            ?.observe(viewLifecycleOwner) { tab -> navigate(SettingsMenuItem.TabMenuItem(tab)) }
        viewModel.meUser.observe(viewLifecycleOwner) { binding.progressLayout.root.visibility = View.GONE }
        viewModel.fetchMeUser()
        (selectedTab ?: tabs.firstOrNull())?.let(::showTab)
    }

    /** Shows the tab of [destination] (MainNavSettingsFragment's route). */
    fun selectDestination(destination: SettingsMenuItem) = navigate(destination)

    override fun navigate(destination: SettingsMenuItem) {
        // The payment-methods tab (the home's peer-transfer actions ask for it) is its own activity.
        if (destination.tab == SettingsTab.PAYMENT_METHODS) {
            startActivity(PaymentMethodActivity.newIntent(requireContext()))
            return
        }
        val index = tabs.indexOf(destination.tab)
        if (index < 0) return
        // asked before the view is made (MainNavSettingsFragment's route): onViewCreated shows the tab
        if (view == null) {
            selectedTab = destination.tab
            return
        }
        binding.spinner.setSelection(index)
        showTab(destination.tab)
    }

    private fun showTab(tab: SettingsTab) {
        val current = childFragmentManager.findFragmentById(R.id.settings_fragment_container)
        if (tab == selectedTab && current != null) return
        selectedTab = tab
        childFragmentManager.beginTransaction()
            .replace(R.id.settings_fragment_container, screens.getValue(tab)())
            .commit()
    }
}
