package app.di

import app.analytics7.FirebaseEventLogger
import app.auth.AccountRepository
import app.auth.UserRepository
import app.auth.VerificationCodeRepository
import com.torrerix.android.domain.repository.auth.DeviceVerificationRepository
import com.torrerix.android.domain.repository.auth.EmailLogInRepository2
import com.torrerix.android.domain.repository.auth.SocialLogInRepository2
import com.torrerix.android.domain.usecases.auth.KountVerifyDeviceUseCaseImpl
import com.torrerix.android.domain.usecases.auth.LogInUseCaseImpl
import com.torrerix.android.domain.usecases.auth.SendPasswordResetUseCase
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase
import token.UpdateJwtTokenUseCase
import account.security.PasswordRepository
import app.functions.ChangePasswordUseCaseImpl
import com.torrerix.android.domain.repository.auth.TokenRefreshRepository
import com.torrerix.android.domain.repository.settings.security.ChangePasswordRepositoryImpl
import com.torrerix.android.domain.usecases.auth.LogOutUseCase
import com.torrerix.android.domain.usecases.auth.RefreshTokenUseCase
import usecases.ChangePasswordUseCase
import app.auth.TokenRefreshRepository as RefreshJwtSource
import app.analytics3.EventTracker
import app.auth3.AuthRepository
import app.search.EnabledCountriesAdapter
import app.search.EnabledCountriesQuery
import app.search.EnabledCountriesRepository
import app.signup.PartialSignUpTracker
import app.signup.SignUpCredentialsUseCase
import app.signup.SignUpInteractor
import app.store.SignUpRepository
import app.store.SignUpSourceStorage
import app.tags.AddTagUseCase
import com.torrerix.android.domain.usecases.leanplum.LeanplumEventTracker
import usertag.AddUserTagUseCase
import app.auth.ApolloAuthRepository
import app.auth.ResetMfaRepositoryImpl
import com.torrerix.android.domain.repository.auth.MfaResetRepository2
import com.torrerix.android.domain.repository.auth.ResetMfaDataRepository
import com.torrerix.android.domain.usecases.auth.GetResetMfaDataUseCase
import com.torrerix.android.domain.usecases.auth.LogInUseCase
import com.torrerix.android.domain.usecases.auth.LogInWithCredentialsUseCase
import com.torrerix.android.domain.usecases.auth.LogInWithMfaUseCaseImpl
import app.auth.phone.PhoneCodeSenderImpl
import app.auth.phone.PhoneCodeVerifierImpl
import app.phoneverification.PhoneVerificationRepository2
import app.request2.PhoneCodeSender
import app.request2.PhoneCodeVerifier
import sendcode.SendPhoneVerificationCodeUseCase
import usecase.VerifyPhoneCodeUseCase
import kotlinx.coroutines.flow.map
import app.auth.model.SignUpResponse
import app.payment.methods.StatesByCountryProvider
import app.payment.methods.StatesByCountryUseCase
import app.paymentmethod.remote.CountryDataRepository
import app.signup.ActiveSignUpTracker
import app.signup.SignUpConfirmer
import app.signup.SignUpConfirmerImpl
import payment.methods.repository.StatesRepository2

/**
 * The app-wide objects of log-in, sign-up and the device check, built once by [AppComponent]
 * (Hilt's SingletonC): the data sources on the signed-out client, their repositories and use cases.
 */
class AuthBindings(private val app: AppComponent) {

    private val logInDataSource by lazy { AccountRepository(app.defaultApolloClientProvider) }

    val logInUseCase: SocialLogInUseCase by lazy {
        LogInUseCaseImpl(
            EmailLogInRepository2(logInDataSource),
            SocialLogInRepository2(logInDataSource),
            app.sharedPreferencesStore,
            UpdateJwtTokenUseCase(app.sharedPreferencesStore),
            FirebaseEventLogger(),
        )
    }

    val kountVerifyDeviceUseCase: SendPasswordResetUseCase by lazy {
        KountVerifyDeviceUseCaseImpl(DeviceVerificationRepository(VerificationCodeRepository(app.defaultApolloClientProvider)))
    }

    /** The password change (the sheet a log-in with an expired password opens), on the signed-in client. */
    val changePasswordUseCase: ChangePasswordUseCase by lazy {
        ChangePasswordUseCaseImpl(ChangePasswordRepositoryImpl(PasswordRepository(app.authApolloClientProvider)))
    }

    /** A new session token for the signed-in user (RefreshJwt), stored as the session token. */
    val refreshTokenUseCase: LogOutUseCase by lazy {
        RefreshTokenUseCase(
            TokenRefreshRepository(RefreshJwtSource(app.authApolloClientProvider)),
            UpdateJwtTokenUseCase(app.sharedPreferencesStore),
        )
    }

    /** The countries a user can sign up in (enabledCountries). */
    val enabledCountries: EnabledCountriesQuery by lazy {
        EnabledCountriesAdapter(EnabledCountriesRepository(app.defaultApolloClientProvider))
    }

    /** The older country step's Google and Facebook sign-ups (GoogleLogin / FacebookLogin with the new user), its sign-up source and partial sign-up tracking. */
    val socialLogInRepository: com.torrerix.android.domain.repository.auth.SocialLogInRepository by lazy { SocialLogInRepository2(logInDataSource) }

    val signUpSource by lazy { SignUpSourceStorage(app.sharedPreferencesStore) }

    val partialSignUpTracker by lazy {
        PartialSignUpTracker(app.start.getMeUserUseCase, EventTracker(app.context), signUpSource, LeanplumEventTracker())
    }

    /** A new account by e-mail, Google or Facebook (SignUpPartial / GoogleLogin / FacebookLogin); its session becomes the app's. */
    val signUpUseCase: SignUpCredentialsUseCase by lazy {
        val signUpSource = SignUpSourceStorage(app.sharedPreferencesStore)
        SignUpInteractor(
            SignUpRepository(AuthRepository(app.defaultApolloClientProvider, app.authApolloClientProvider)),
            app.sharedPreferencesStore,
            signUpSource,
            PartialSignUpTracker(app.start.getMeUserUseCase, EventTracker(app.context), signUpSource, LeanplumEventTracker()),
            app.start.acceptInviteUseCase,
            app.start.getMeUserUseCase,
            AddTagUseCase(AddUserTagUseCase(app.authApolloClientProvider)),
            FirebaseEventLogger(),
        )
    }

    /** Two-factor reset at log-in: the backend sends a code to the e-mail and one to the phone (their masked destinations come back). */
    val getResetMfaDataUseCase: LogInUseCase by lazy {
        GetResetMfaDataUseCase(ResetMfaDataRepository(ApolloAuthRepository(app.defaultApolloClientProvider)))
    }

    /** The log-in again with both codes, which turns two-factor off; its session becomes the app's. */
    val logInWithMfaUseCase: LogInWithCredentialsUseCase by lazy {
        LogInWithMfaUseCaseImpl(
            MfaResetRepository2(ResetMfaRepositoryImpl(app.defaultApolloClientProvider)),
            app.sharedPreferencesStore,
            UpdateJwtTokenUseCase(app.sharedPreferencesStore),
        )
    }

    /** Phone verification on the signed-in client: a code sent by SMS or WhatsApp (sendPhoneVerificationCode), then checked (verifyPhone). */
    val phoneVerificationRepository by lazy {
        PhoneVerificationRepository2(PhoneCodeSenderImpl(app.authApolloClientProvider), PhoneCodeVerifierImpl(app.authApolloClientProvider))
    }

    val sendPhoneVerificationCodeUseCase: SendPhoneVerificationCodeUseCase by lazy { PhoneCodeSender(phoneVerificationRepository) }

    val verifyPhoneCodeUseCase: VerifyPhoneCodeUseCase by lazy { PhoneCodeVerifier(phoneVerificationRepository) }

    /** The states of a country, for the complete-profile form's state field (statesByCountry). */
    val statesByCountry: StatesByCountryProvider by lazy {
        StatesByCountryUseCase(
            StatesRepository2(CountryDataRepository(app.authApolloClientProvider)),
        )
    }

    /** The complete-profile form's end (SignUpPartialConfirm): the account becomes active and the new session becomes the app's. */
    val signUpConfirmer: SignUpConfirmer by lazy {
        SignUpConfirmerImpl(
            SignUpRepository(AuthRepository(app.defaultApolloClientProvider, app.authApolloClientProvider)),
            ActiveSignUpTracker(app.start.getMeUserUseCase, SignUpSourceStorage(app.sharedPreferencesStore), EventTracker(app.context), LeanplumEventTracker()),
            UpdateJwtTokenUseCase(app.sharedPreferencesStore),
        )
    }

    /** The older profile form's end (RegisterUseCase, SignUpPartialConfirm): the account becomes active and the new session becomes the app's. */
    val registerUseCase: com.torrerix.android.domain.usecases.auth.RegisterUseCase by lazy {
        com.torrerix.android.domain.usecases.auth.SignUpPartialConfirmUseCaseImpl(
            com.torrerix.android.domain.repository.auth.SignUpPartialRepositoryImpl(
                UserRepository(app.defaultApolloClientProvider, app.authApolloClientProvider)),
            ActiveSignUpTracker(app.start.getMeUserUseCase, SignUpSourceStorage(app.sharedPreferencesStore), EventTracker(app.context), LeanplumEventTracker()),
            UpdateJwtTokenUseCase(app.sharedPreferencesStore),
        )
    }
}
