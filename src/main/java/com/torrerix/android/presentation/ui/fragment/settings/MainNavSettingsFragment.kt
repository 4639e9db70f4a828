/*
 * Hosts the settings screen inside a data-bound layout. If inflating the main layout throws
 * IllegalArgumentException, it uses an alternative layout and commits its own NavHostFragment. A
 * "route" argument, set by newInstance and read lazily, is mapped in onViewCreated to a
 * SettingsMenuItem. That item is logged as a screen view and passed to the MainSettingsFragment
 * held by the child nav host. onCreateView also checks the activity's launch intent for a
 * language-changed flag and shows a snackbar when it is set.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import localization.LocalizedStrings
import app.logging4.LogDispatcher
import app.navigation.SettingsMenuItem
import views.showErrorSnackbar

@AndroidEntryPoint
class MainNavSettingsFragment : Hilt_MainNavSettingsFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var binding: GeneratedBinding
    /**
     * Arguments are read once, on first access, so later changes to them are not seen.
     */
    private val routeLazy = lazy { readRouteArgument(this) }

    private fun readRouteArgument(fragment: MainNavSettingsFragment): String? = fragment.arguments?.getString("route")

    private val route: String? get() = routeLazy.value

    private fun handleLanguageChangedIntent() {
        // Check if the fragment was opened by a deep link with language_changed success
        val intent = requireActivity().intent
        val data = intent?.data

        // If opened from deep link, check for language_changed extra
        if (data?.toString() == "https://links.example/api/redirector/settings/profile"
        ) {
            val extras = intent.extras
            // A missing extras bundle or a missing key shows no snackbar, because only an exact
            // true passes.
            if (extras?.getBoolean("language_changed") == true) {
                binding.root.showErrorSnackbar(
                    LocalizedStrings.get(
                        "SETTINGS:NOTIFICATION_LANGUAGE",
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The catch replaces binding and commits a new NavHostFragment into fragment_container.
        // The commit is asynchronous, so the child is not present immediately afterwards.
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_main_nav, container, false)
        } catch (ex: IllegalArgumentException) {
            LogDispatcher.errorMessage("MainNavSettingsFragment", ex)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_main_nav_alternative, container, false)

            val navHostFragment = NavHostFragment.create(R.xml.onboarding_settings_nav_graph)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }

        // Handle language-changed result from deep link
        handleLanguageChangedIntent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null route becomes an empty string, so fromRoute always receives a non-null value.
        val menuDestination = SettingsMenuItem.fromRoute(route.orEmpty())

        // The screen name joins the item's route and its tab's route, giving a form like
        // "Route:a/b".
        analytics.track(
            AnalyticsEvent.ScreenViewEvent(
                screenName = "MainNavSettingsFragment:Destination/Route:${menuDestination.route}/${menuDestination.tab.route}",
                screenClass = MainNavSettingsFragment::class.simpleName,
                null
            )
        )

        // Absent until the child nav host holds the settings screen
        findMainSettingsFragment()?.selectDestination(menuDestination)
    }

    private fun findMainSettingsFragment(): MainSettingsFragment? {
        // Only the first NavHostFragment child is searched, and within it only the first
        // MainSettingsFragment.
        val mainNavigation = childFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        val navHostFragment = mainNavigation?.childFragmentManager?.fragments?.firstOrNull { it is MainSettingsFragment }
        return navHostFragment as? MainSettingsFragment
    }

    companion object {
        /**
         * This logs a screen view when the fragment is built, separate from the one in
         * onViewCreated, so a single opening records two events. A null route is logged as
         * "noRoute".
         */
        fun newInstance(route: String?, analytics: AnalyticsTracker): MainNavSettingsFragment {
            analytics.track(
                AnalyticsEvent.ScreenViewEvent(
                    screenName = "MainNavSettingsFragment:${route?.let { route } ?: "noRoute"}",
                    screenClass = MainNavSettingsFragment::class.simpleName,
                    null
                )
            )
            return MainNavSettingsFragment().apply {
                // A null route is stored as a null string in the bundle, and readRouteArgument
                // returns it as null.
                arguments = bundleOf("route" to route)
            }
        }
    }
}
