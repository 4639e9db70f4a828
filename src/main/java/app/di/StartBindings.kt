/*
 * Builds the start chain's objects from the given AppComponent's context, Apollo client providers,
 * preferences store and language and chat-notification repositories. Each property is a Kotlin
 * lazy, so it is created on its first read and that one instance is returned after that; the
 * default synchronized lazy creates only one instance even when two threads read it at once. The
 * user use case and the log-out share one database, one account repository and one log-out
 * repository, so the log-out clears the user from the same account repository the user use case
 * reads.
 */
package app.di

import androidx.credentials.CredentialManager
import app.analytics2.UserTrackerImpl
import app.darkmode.DarkModePreferenceRepositoryImpl
import app.darkmode2.DarkModePreferenceProvider
import app.darkmode2.FlowSupplier
import app.di4.DatabaseModule
import app.images.QrCodeFileStore
import app.images.QrCodeGenerator
import app.images.QrCodeImageRepository
import app.invitation.data.ReferralRepositoryImpl
import app.referral.ReferralEmailRepository
import app.signup.AcceptInviteUseCase
import app.user.GetMeUserUseCase
import com.torrerix.android.common.data.local.account.BalancesLocalDataSourceImpl
import com.torrerix.android.domain.repository.account.AccountRepositoryImpl
import com.torrerix.android.domain.repository.auth.ApolloLogOutRepository
import com.torrerix.android.domain.repository.auth.InvitationReferralRepository
import com.torrerix.android.domain.repository.operations.UserByInvitationCodeRepository
import com.torrerix.android.domain.usecases.account.LogOutUseCaseImpl
import com.torrerix.android.domain.usecases.account.SetAccountStatusUseCase
import com.torrerix.android.domain.usecases.auth.AcceptInvitesUseCaseImpl
import com.torrerix.android.domain.usecases.auth.DeviceIdProvider
import com.torrerix.android.domain.usecases.auth.GetAuthTokenUseCase
import com.torrerix.android.domain.usecases.chat.ClearChatNotificationsUseCaseImpl
import com.torrerix.android.domain.usecases.me.ClearMeUserUseCaseImpl
import com.torrerix.android.domain.usecases.me.GetMeUserUseCaseImpl
import com.torrerix.android.domain.usecases.me.MeUserFlowUseCaseImpl
import com.torrerix.android.domain.usecases.me.MeUserSyncUseCase
import com.torrerix.android.domain.usecases.referral.ClearReferralCode
import com.torrerix.android.domain.usecases.referral.GetReferralCode
import com.torrerix.android.domain.usecases.referral.GetUserByReferralCode
import darkmode.DarkModeRepository
import data.repository.me.ApolloQueryFlowImpl
import data.repository.me.MeUserRepositoryImpl
import qr.code.ScanQrCodeUseCase

/**
 * The app-wide objects of the start chain, built once by [AppComponent] (Hilt's SingletonC): the
 * signed-in user (server + device store), log-out, the invite check, the device id and dark mode.
 */
class StartBindings(private val app: AppComponent) {

    /**
     * Opened on the account repository's first read, which is its only reader in this class.
     */
    internal val database by lazy { DatabaseModule.provideDatabase(app.context) }

    /**
     * Pairs the server query flow on the authenticated client with the device store over the
     * database's second DAO; reading it opens the database if it is not open yet.
     */
    internal val accountRepository by lazy {
        AccountRepositoryImpl(
            ApolloQueryFlowImpl(app.authApolloClientProvider),
            MeUserRepositoryImpl(DatabaseModule.provideSecondDao(database)),
        )
    }

    /**
     * One instance on the authenticated client, shared by the user use case and the log-out.
     */
    private val logOutRepository by lazy { ApolloLogOutRepository(app.authApolloClientProvider) }

    /** The signed-in user: the device's copy, refreshed from the server when asked or missing. */
    val getMeUserUseCase: GetMeUserUseCase by lazy {
        // The get and flow use cases both sit on the one account repository, so they read and
        // refresh the same stored user.
        MeUserSyncUseCase(
            GetMeUserUseCaseImpl(accountRepository),
            MeUserFlowUseCaseImpl(accountRepository),
            logOutRepository,
            app.languageRepository,
            app.sharedPreferencesStore,
        )
    }

    /**
     * A first read also builds getMeUserUseCase, and through it the account repository and
     * database, if they are not built yet. The QR code use case, credential manager and balances
     * store are created here for the log-out only.
     */
    val logOutUseCase: SetAccountStatusUseCase by lazy {
        LogOutUseCaseImpl(
            app.context,
            getMeUserUseCase,
            logOutRepository,
            app.sharedPreferencesStore,
            ClearMeUserUseCaseImpl(accountRepository),
            ClearChatNotificationsUseCaseImpl(app.chatNotificationsRepository),
            UserTrackerImpl(),
            ScanQrCodeUseCase(QrCodeImageRepository(app.context, QrCodeGenerator(), QrCodeFileStore(app.context))),
            CredentialManager.create(app.context),
            BalancesLocalDataSourceImpl(app.context),
        )
    }

    /** The inviter behind an invite link, and the inviter's email kept for sign-up. */
    val acceptInviteUseCase: AcceptInviteUseCase by lazy {
        // One referral repository on the default client, not the authenticated one, serves both
        // the inviter lookup and the user-by-code lookup.
        val invitations = ReferralRepositoryImpl(app.defaultApolloClientProvider)
        // The referral code is read from and cleared in the same preferences store.
        AcceptInvitesUseCaseImpl(
            InvitationReferralRepository(invitations, ReferralEmailRepository(app.context)),
            GetUserByReferralCode(UserByInvitationCodeRepository(invitations), GetReferralCode(app.sharedPreferencesStore)),
            ClearReferralCode(app.sharedPreferencesStore),
        )
    }

    /** The device id Kount's session is started with. */
    val deviceIdUseCase: GetAuthTokenUseCase by lazy { DeviceIdProvider(app.sharedPreferencesStore) }

    /** The chosen night mode (-1 until one is chosen). */
    val darkModePreference: FlowSupplier<Int> by lazy {
        // Three layers over the context: the dark-mode repository, the preference repository over
        // it, and the provider that hands the value out as a FlowSupplier.
        DarkModePreferenceProvider(DarkModePreferenceRepositoryImpl(DarkModeRepository(app.context)))
    }
}
