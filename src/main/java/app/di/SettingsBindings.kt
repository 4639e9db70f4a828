package app.di

import app.callbacks2.CleverTapInstanceCallbackAdapter
import com.torrerix.android.domain.usecases.leanplum.PushNotificationsUseCase
import account.username.UpdateUsernameUseCase
import app.analytics7.FirebaseEventLogger
import app.featureflag.FeatureFlagActivityInjector
import app.featureflag.FeatureFlagActivityMembers
import com.torrerix.android.presentation.ui.activity.FeatureFlagActivity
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
import com.torrerix.android.presentation.ui.fragment.settings.ProfileSettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.ProfileSettingsFragmentInjector
import com.torrerix.android.presentation.ui.fragment.settings.ProfileSettingsFragmentMembersInjector
import com.torrerix.android.presentation.viewmodel.settings.ProfileSettingsViewModel
import com.torrerix.android.presentation.viewmodel.settings.SettingsViewModel
import com.torrerix.android.domain.repository.account.PreferencesRepositoryImpl
import com.torrerix.android.domain.repository.leanplum.LeanplumNotificationsRepository
import com.torrerix.android.domain.repository.leanplum.LeanplumNotificationRepository
import app.leanplum2.InboxApiProvider
import com.torrerix.android.domain.usecases.account.UpdatePreferencesUseCase
import com.torrerix.android.domain.usecases.leanplum.SetLeanplumOptInUseCase
import app.biometric.BiometricCipherSetupImpl
import app.biometric.RandomPasswordGenerator
import auth.UpdateJwtTokenUseCase
import data.repository.me.ApolloAccountPreferencesMutationImpl
import kotlinx.coroutines.flow.flow
import com.torrerix.android.presentation.ui.fragment.settings.security.Enable2FAFragment
import com.torrerix.android.presentation.ui.fragment.settings.security.Enable2FAFragmentInjector
import com.torrerix.android.presentation.ui.fragment.settings.VerificationSettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.VerificationSettingsFragmentInjector
import com.torrerix.android.presentation.ui.fragment.settings.security.SecuritySettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.security.SecuritySettingsFragmentInjector
import com.torrerix.android.presentation.ui.dialog.AntiPhishingCodeBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.AntiPhishingCodeBottomSheetDialogInjector
import com.torrerix.android.presentation.ui.dialog.CancelSubscriptionBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.CancelSubscriptionBottomSheetDialogInjector
import com.torrerix.android.presentation.viewmodel.subscription.CancelSubscriptionViewModel
import tags.RemoveTagUseCase
import usertag.RemoveUserTagUseCase
import com.torrerix.android.presentation.viewmodel.settings.security.AntiPhishingViewModel
import com.torrerix.android.presentation.viewmodel.settings.security.Enable2FAViewModel
import com.torrerix.android.presentation.viewmodel.settings.security.SecuritySettingsViewModel
import com.torrerix.android.features.verification.presentation.ui.viewmodel.VerificationHomeScreenViewModel
import com.torrerix.android.domain.repository.settings.security.AntiPhishingCodeRepositoryImpl
import com.torrerix.android.domain.repository.settings.security.MfaRepositoryImpl
import account.security.AntiPhishingRepository
import account.security.MfaRepository
import app.functions.CreateMfaSecretUseCaseImpl
import app.functions.DeleteMfaSecretUseCaseImpl
import app.functions.GetAntiPhishingCodeUseCaseImpl
import app.functions.GetMfaPreferencesUseCaseImpl
import app.functions.SetAntiPhishingCodeUseCaseImpl
import app.functions.UpdateMfaPreferencesUseCaseImpl
import app.functions.VerifyMfaSecretUseCaseImpl

/** The settings screens' injectors, implemented by [AppFragmentComponent]. */
interface SettingsFragmentInjectors : MainNavSettingsFragmentInjector, MainSettingsFragmentInjector,
    SecuritySettingsFragmentInjector, AntiPhishingCodeBottomSheetDialogInjector, Enable2FAFragmentInjector,
    ProfileSettingsFragmentInjector, CancelSubscriptionBottomSheetDialogInjector, VerificationSettingsFragmentInjector {

    /** The settings host logs its screen views. */
    override fun inject(fragment: MainNavSettingsFragment) =
        MainNavSettingsFragmentMembersInjector.injectAnalyticsTracker(fragment, FirebaseEventLogger())

    /** The settings screen has no injected fields (its view model comes from the view-model component). */
    override fun inject(fragment: MainSettingsFragment) {}

    /** The security tab and its anti-phishing sheet have no injected fields (their view models come from the view-model component). */
    override fun injectSecuritySettingsFragment(instance: SecuritySettingsFragment) {}

    override fun injectAntiPhishingCodeBottomSheetDialog(antiPhishingCodeBottomSheetDialog: AntiPhishingCodeBottomSheetDialog) {}

    override fun injectEnable2FAFragment(instance: Enable2FAFragment) {}

    /** The verification tab has no injected fields (its screen's view model comes from the view-model component). */
    override fun inject(fragment: VerificationSettingsFragment) {}

    override fun injectCancelSubscriptionBottomSheetDialog(cancelSubscriptionBottomSheetDialog: CancelSubscriptionBottomSheetDialog) {}

    /** The profile tab reads the chosen language and the device's biometric key. */
    override fun inject(fragment: ProfileSettingsFragment) = with((this as AppFragmentComponent).app) {
        ProfileSettingsFragmentMembersInjector.injectTracker(fragment, languageRepository)
        ProfileSettingsFragmentMembersInjector.injectBiometricUtils(fragment, biometrics.biometricUtils)
    }
}

/** The settings' activities, injected by [AppActivityComponent]. */
interface SettingsActivityInjectors : EditUsernameActivityInjector, FeatureFlagActivityInjector {

    /** The username screen reads the biometric lock's objects (BiometricsActivity). */
    override fun inject(activity: EditUsernameActivity) = (this as AppActivityComponent).app.injectBiometrics(activity)

    /** The feature-flag screen switches flags through the app's feature-flag manager. */
    override fun inject(featureFlagActivity: FeatureFlagActivity) =
        FeatureFlagActivityMembers.injectDependency(featureFlagActivity, (this as AppActivityComponent).app.featureFlagManager)
}

/** The username screen's view model: the signed-in user's name, changed through the backend's changeUsername. */
internal fun AppViewModelComponent.editUsernameScreenViewModel() = EditUsernameScreenViewModel(
    app.start.getMeUserUseCase,
    UpdateUsernameUseCase(UsernameRepository2(ApolloUsernameUpdater(app.authApolloClientProvider))),
)

/** The security tab's view model: MFA preferences through the signed-in client, the password change of the log-in's layer. */
internal fun AppViewModelComponent.securitySettingsViewModel() = MfaRepositoryImpl(MfaRepository(app.authApolloClientProvider)).let {
    SecuritySettingsViewModel(GetMfaPreferencesUseCaseImpl(it), UpdateMfaPreferencesUseCaseImpl(it), DeleteMfaSecretUseCaseImpl(it), app.auth.changePasswordUseCase)
}

/** The anti-phishing sheet's view model: the code read and kept through the signed-in client. */
internal fun AppViewModelComponent.antiPhishingViewModel() = AntiPhishingCodeRepositoryImpl(AntiPhishingRepository(app.authApolloClientProvider)).let {
    AntiPhishingViewModel(GetAntiPhishingCodeUseCaseImpl(it), SetAntiPhishingCodeUseCaseImpl(it))
}

/** The two-factor set-up's view model: a new secret, then its confirmation by a code, through the signed-in client. */
internal fun AppViewModelComponent.enable2FAViewModel() = MfaRepositoryImpl(MfaRepository(app.authApolloClientProvider)).let {
    Enable2FAViewModel(CreateMfaSecretUseCaseImpl(it), VerifyMfaSecretUseCaseImpl(it))
}

/**
 * The profile tab's view model: the language through the preferences mutation (then the user, and so the chosen
 * language, read again), the PIN / biometric lock, the log-out. The push opt-in goes to the engagement services:
 * Leanplum's REST API, CleverTap's profile through `PushNotificationsUseCase` (the choice
 * also kept on the device).
 */
internal fun AppViewModelComponent.profileSettingsViewModel() = ProfileSettingsViewModel(
    leanplumApiRepository = leanplumNotifications(),
    setupMobileBiometricsUseCase = BiometricCipherSetupImpl(
        app.biometrics.biometricsRepository, RandomPasswordGenerator(), UpdateJwtTokenUseCase(app.sharedPreferencesStore),
    ),
    removeMobileBiometricsUseCase = app.biometrics.removeMobileBiometricsUseCase,
    getCurrentLanguageUseCase = app.currentLanguageUseCase,
    getMeUserUseCase = app.start.getMeUserUseCase,
    updateUserPreferencesUseCase = UpdatePreferencesUseCase(
        PreferencesRepositoryImpl(ApolloAccountPreferencesMutationImpl(app.authApolloClientProvider)), app.start.getMeUserUseCase,
    ),
    logOutUseCase = app.start.logOutUseCase,
    enableClevertapNotificationsUseCase = PushNotificationsUseCase(app.sharedPreferencesStore, CleverTapInstanceCallbackAdapter()),
    sharedPreferencesContract = app.sharedPreferencesStore,
)

/** The push opt-in: the tree's `LeanplumNotificationRepository` over Leanplum's REST API (`InboxApiProvider`'s client). */
private fun leanplumNotifications(): LeanplumNotificationsRepository = LeanplumNotificationRepository(InboxApiProvider.createInboxApi())

/** The legacy settings' view model (language, push opt-in, Leanplum device id, secondary email) over the same client. */
internal fun AppViewModelComponent.settingsViewModel() = SettingsViewModel(leanplumNotifications())

/** The cancel sheet's view model: the "subscribed" tag taken off the user through the signed-in client. */
internal fun AppViewModelComponent.cancelSubscriptionViewModel() = CancelSubscriptionViewModel(
    RemoveTagUseCase(RemoveUserTagUseCase(app.authApolloClientProvider)::removeUserTag),
    app.start.getMeUserUseCase,
)

/** The verification tab's view model: the wallet verification (over the identity part's status) and the Bridge sign-up. */
internal fun AppViewModelComponent.verificationHomeScreenViewModel() = VerificationHomeScreenViewModel(
    verificationstatus.GetVerificationStatusUseCase(app.getVerificationStatusUseCase),
    app.getBridgeSignUpStatusUseCase,
    app.start.getMeUserUseCase,
)
