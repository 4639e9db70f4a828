/*
 * Shows the settings screen from a data-bound layout and, while creating its view, checks the
 * activity's launch intent to decide whether to show a language-change notice. That notice appears
 * only when the intent's data is the settings-profile redirect URL and its "language_changed"
 * extra is true. A static reference to the fragment is set on resume and cleared on destroy. This
 * lets the companion's popAllBackStack reach the nested navigation container without holding a
 * fragment.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSettingsMainBinding
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ViewExtensions.ViewUtils

class SettingsMainFragment : Fragment() {

    private lateinit var binding: FragmentSettingsMainBinding

    /**
     * Both conditions must hold, so a profile link without the extra, or the extra with any other
     * URL, shows nothing. The log calls record each raw value and the combined result.
     */
    private fun handleLaunchIntent() {
        val intent = requireActivity().intent
            NavigationUtils.log("Settings", intent?.data.toString())
            NavigationUtils.log("Settings", intent.extras?.getBoolean("language_changed").toString())
            NavigationUtils.log( "Settings",
                (intent.data?.toString() ==
                "http://redirector.example/api/redirector/settings/profile" && intent.extras?.getBoolean("language_changed") == true).toString(),
            )
            if (intent.data?.toString() ==
                "http://redirector.example/api/redirector/settings/profile" && intent.extras?.getBoolean("language_changed") == true
            ) {
                ViewUtils.showMessage(binding.root, LocalizedStrings.translate("SETTINGS:NOTIFICATION_LANGUAGE"))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The binding must be assigned before handleLaunchIntent runs, because the notice is
        // anchored to binding.root.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_settings_main, container, false)

        handleLaunchIntent()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference here stops popAllBackStack from reaching a destroyed fragment's
        // views.
        currentInstance = null
    }

    override fun onResume() {
        super.onResume()
        currentInstance = this
    }

    companion object {
        private var currentInstance: SettingsMainFragment? = null

        fun newInstance() = SettingsMainFragment()

        /**
         * Pops one entry per pass from the nav controller of fragmentContainer while popBackStack
         * returns true. The loop ends when the stack is empty. It also ends at once when there is
         * no current instance or no container, because the chain then yields null rather than
         * true.
         */
        fun popAllBackStack() {
            var result: Boolean? = false
            do {
                result = currentInstance
                    ?.let { with(it) { binding.fragmentContainer?.let { Navigation.findNavController(it)?.popBackStack() } } }
            } while (result == true)
        }
    }
}
