package app.di

import account.username.UpdateUsernameUseCase
import app.analytics7.FirebaseEventLogger
import app.username.UsernameRepository2
import app.username2.ApolloUsernameUpdater
import com.torrerix.android.presentation.ui.activity.EditUsernameActivity
import com.torrerix.android.presentation.ui.activity.EditUsernameActivityInjector
import com.torrerix.android.presentation.viewmodel.settings.EditUsernameScreenViewModel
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

/** The settings' activities, injected by [AppActivityComponent]. */
interface SettingsActivityInjectors : EditUsernameActivityInjector {

    /** The username screen reads the biometric lock's objects (BiometricsActivity). */
    override fun inject(activity: EditUsernameActivity) = (this as AppActivityComponent).app.injectBiometrics(activity)
}

/** The username screen's view model: the signed-in user's name, changed through the backend's changeUsername. */
internal fun AppViewModelComponent.editUsernameScreenViewModel() = EditUsernameScreenViewModel(
    app.start.getMeUserUseCase,
    UpdateUsernameUseCase(UsernameRepository2(ApolloUsernameUpdater(app.authApolloClientProvider))),
)
