package app.di

import app.biometric.BiometricKeyProvider
import app.biometric.BiometricPromptCheckImpl
import app.biometric.BiometricUnlockImpl
import app.biometric.BiometricsRemovalPolicyImpl
import app.auth.PinRepository
import app.biometric.RemoveMobileBiometricsUseCaseImpl
import biometric.BiometricCipherProvider
import biometric.BiometricUtils
import biometrics.activity.BiometricsActivity
import biometrics2.BiometricsRepository
import biometrics2.BiometricsRepositoryImpl
import biometricsdata.MobileBiometricsRemoteDataSource
import com.torrerix.android.features.biometrics.data.local.BiometricsSecretDataSourceImpl
import com.torrerix.android.features.biometrics.presentation.ui.fragment.BiometricsFragment
import com.torrerix.android.features.biometrics.presentation.viewmodel.BiometricsViewModel
import com.torrerix.android.domain.repository.auth.MobilePinRepository
import com.torrerix.android.domain.repository.auth.MobilePinRepository2
import com.torrerix.android.domain.usecases.me.ClearMeUserUseCaseImpl
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import jwttoken.GetJwtTokenUseCase

/**
 * The app-wide objects of the biometric lock, built once by [AppComponent] (Hilt's SingletonC):
 * the device's biometric key, the secret it encrypts (on the device and on the server, through
 * the signed-in client) and the use cases over them.
 */
class BiometricsBindings(private val app: AppComponent) {

    val biometricUtils: BiometricUtils by lazy { BiometricCipherProvider(app.context, app.sharedPreferencesStore) }

    val biometricsRepository: BiometricsRepository by lazy {
        BiometricsRepositoryImpl(
            MobileBiometricsRemoteDataSource(app.authApolloClientProvider),
            BiometricsSecretDataSourceImpl(app.context),
        )
    }

    val removeMobileBiometricsUseCase by lazy { RemoveMobileBiometricsUseCaseImpl(biometricsRepository) }

    /** The mobile PIN on the server (setup, validate, remove). */
    val mobilePinRepository: MobilePinRepository by lazy { MobilePinRepository2(PinRepository(app.authApolloClientProvider)) }

    /** The view model of the PIN screens (set, confirm, validate); log-out once the PIN is refused for good. */
    fun mobilePinViewModel() = MobilePinViewModel(
        mobilePinRepository,
        ClearMeUserUseCaseImpl(app.start.accountRepository),
        app.start.getMeUserUseCase,
        app.sharedPreferencesStore,
        app.start.logOutUseCase,
    )

    /** The view model behind BiometricsActivity and BiometricsFragment (prompt, blur, log-out). */
    fun biometricsViewModel(): BiometricsViewModel {
        val meUser = app.start.getMeUserUseCase
        return BiometricsViewModel(
            BiometricUnlockImpl(biometricsRepository, removeMobileBiometricsUseCase),
            BiometricKeyProvider(biometricsRepository, meUser),
            BiometricsRemovalPolicyImpl(meUser, removeMobileBiometricsUseCase, biometricsRepository),
            BiometricPromptCheckImpl(app.biometricPromptCheckStatus),
            meUser,
            GetJwtTokenUseCase(app.sharedPreferencesStore, app.sharedPreferencesStore),
        )
    }
}

/** What BiometricsActivity reads before its onPostCreate; each subclass's injector calls it. */
fun AppComponent.injectBiometrics(activity: BiometricsActivity) {
    activity.biometricUtils = biometrics.biometricUtils
}

/** What BiometricsFragment reads before its onViewCreated; each subclass's injector calls it. */
fun AppComponent.injectBiometrics(fragment: BiometricsFragment) {
    fragment.biometricUtils = biometrics.biometricUtils
}
