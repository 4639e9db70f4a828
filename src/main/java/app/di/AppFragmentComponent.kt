package app.di

import androidx.fragment.app.Fragment
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragmentDependencyInjector
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragmentInjector
import com.torrerix.android.presentation.ui.fragment.auth.SplashFragment
import com.torrerix.android.presentation.ui.fragment.auth.SplashFragmentInjector
import com.torrerix.android.presentation.ui.fragment.auth.login.LogInComposeFragment
import com.torrerix.android.presentation.ui.fragment.auth.login.LogInComposeFragmentInjector
import com.torrerix.android.presentation.ui.dialog.ChangePasswordBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.ChangePasswordBottomSheetDialogInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * The fragment component (Hilt's FragmentC, skeleton [FragmentComponentBase]): injects the app's
 * Hilt fragments. It implements the injector of each fragment that is in the build (one interface
 * and one method each); it extends [FragmentComponentBase] once every fragment that skeleton lists
 * is in the build.
 */
class AppFragmentComponent(
    val activityComponent: AppActivityComponent,
    val fragment: Fragment,
) : FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    SplashFragmentInjector,
    WebViewFragmentInjector,
    LogInComposeFragmentInjector,
    ChangePasswordBottomSheetDialogInjector,
    com.torrerix.android.presentation.ui.fragment.auth.AuthComposeFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.auth.login.ProblemsWithMfaComposeFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.auth.pin.ConfirmPinFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.auth.pin.ValidatePinFragmentInjector,
    SettingsFragmentInjectors,
    com.torrerix.android.presentation.ui.fragment.profile.ProfileMainFragmentComponent,
    com.torrerix.android.presentation.ui.fragment.profile.ProfileStepOneFragmentComponent,
    com.torrerix.android.presentation.ui.fragment.profile.ProfileStepTwoFragmentComponent,
    com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCredentialsComposeFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpUserComposeFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCountryFragmentComponent,
    com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCountryComposeFragmentInjector,
    SharedFragmentInjectors,
    ChatFragmentInjectors,
    HomeFragmentInjectors,
    deeplink.HomeMainFragmentInjector,
    LegacyMainInjectors,
    SendRequestFragmentInjectors,
    com.torrerix.android.presentation.ui.fragment.home.HomeOperationsFragmentComponent,
    ActivityInjectors {

    val app: AppComponent get() = activityComponent.app

    // ---- injectors ----

    /** The legacy home's operations tab has no injected fields (its view model comes from the view-model component). */
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.home.HomeOperationsFragment) {}

    /** SplashFragment has no injected fields (its view models come from the view-model component). */
    override fun injectSplashFragment(splashFragment: SplashFragment) {}

    /** The log-in screen and its change-password sheet have no injected fields (view models come from the view-model component). */
    override fun injectLogInComposeFragment(fragment: LogInComposeFragment) {}

    override fun injectChangePasswordBottomSheetDialog(dialog: ChangePasswordBottomSheetDialog) {}

    /** The welcome / sign-up host has no injected fields (its screens' view models come from the view-model component). */
    override fun injectAuthComposeFragment(authComposeFragment: com.torrerix.android.presentation.ui.fragment.auth.AuthComposeFragment) {}

    /** The two-factor problems screen has no injected fields (its view model comes from the view-model component). */
    override fun injectProblemsWithMfaComposeFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.login.ProblemsWithMfaComposeFragment) {}

    /** The PIN screens have no injected fields (their view model comes from the view-model component). */
    override fun injectConfirmPinFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.pin.ConfirmPinFragment) {}

    override fun injectValidatePinFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.pin.ValidatePinFragment) {}

    /** The older profile host has no injected fields. */
    override fun inject(instance: com.torrerix.android.presentation.ui.fragment.profile.ProfileMainFragment) {}

    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.profile.ProfileStepOneFragment) {}
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.profile.ProfileStepTwoFragment) {}

    /** The older sign-up steps have no injected fields (their screens' view models come from the view-model component). */
    override fun injectSignUpCredentialsComposeFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCredentialsComposeFragment) {}

    override fun injectSignUpUserComposeFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpUserComposeFragment) {}

    /** The older sign-up country step has no injected fields (its view models come from the view-model component). */
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCountryFragment) {}

    override fun injectSignUpCountryComposeFragment(fragment: com.torrerix.android.presentation.ui.fragment.auth.signup.SignUpCountryComposeFragment) {}

    override fun injectWebViewFragment(webViewFragment: WebViewFragment) {
        WebViewFragmentDependencyInjector.injectDependency(webViewFragment, app.sharedPreferencesStore)
    }

    override fun inject(instance: com.torrerix.android.presentation.ui.fragment.home.HomeMainFragment) = app.injectHome(instance)

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory
}
