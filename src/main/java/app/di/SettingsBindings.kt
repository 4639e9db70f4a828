package app.di

import app.analytics7.FirebaseEventLogger
import com.torrerix.android.presentation.ui.fragment.settings.MainNavSettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.MainNavSettingsFragmentInjector
import com.torrerix.android.presentation.ui.fragment.settings.MainNavSettingsFragmentMembersInjector
import com.torrerix.android.presentation.ui.fragment.settings.MainSettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.MainSettingsFragmentInjector

/** The settings screens' injectors, implemented by [AppFragmentComponent]. */
interface SettingsFragmentInjectors : MainNavSettingsFragmentInjector, MainSettingsFragmentInjector {

    /** The settings host logs its screen views. */
    override fun inject(fragment: MainNavSettingsFragment) =
        MainNavSettingsFragmentMembersInjector.injectAnalyticsTracker(fragment, FirebaseEventLogger())

    /** The settings screen has no injected fields (its view model comes from the view-model component). */
    override fun inject(fragment: MainSettingsFragment) {}
}
