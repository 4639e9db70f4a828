package app.di

import android.content.Context
import app.apollo.AuthApolloClientManager

import app.payment.operation.CreateOperationGateway
import app.payment.operation.CreateOperationUseCase
import app.payment.quote.QuoteDataSource
import exchange.data.TransferQuoteRepositoryImpl
import app.network.AuthApolloClientProvider
import app.repository.ApolloLedgerBalanceSource
import balances.GetBalancesUseCase
import com.torrerix.android.common.data.local.account.BalancesLocalDataSourceImpl
import app.apollo.ApolloClientManager
import app.auth.AppConfigRepository
import app.auth3.EmailAuthRepository
import app.feature2.EventHandler
import app.feature2.FeatureFlagManager
import app.language.LanguagePreferences
import app.store.EmailVerificationRepository
import app.store.Store
import com.torrerix.android.domain.repository.auth.BuildSupportRepository
import com.torrerix.android.domain.repository.auth.DeviceSupportRepository
import network.ApolloClientProvider
import app.language.data.LanguageDataSource
import app.language.data.LanguageRepositoryImpl
import app.language.datastore.LanguagePreferencesDataSource
import app.prefs.SharedPreferencesStore
import app.security.crypto.BiometricPromptCheckStatus
import com.torrerix.android.MyApplication
import com.torrerix.android.domain.usecases.language.CurrentLanguageUseCase
import com.torrerix.android.domain.usecases.language.GetLanguagesUseCase
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The singleton component (Hilt's SingletonC), written by hand: it creates the program's
 * app-wide objects once, injects [MyApplication], and builds the activity-retained and service
 * components for hilt-android's managers. Shorter-lived objects are built in those components.
 */
class AppComponent private constructor(
    applicationContextModule: ApplicationContextModule,
) : SupplierBase() {

    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)

    // ---- app-wide objects (one instance each) ----

    val biometricPromptCheckStatus by lazy { BiometricPromptCheckStatus() }

    val sharedPreferencesStore: SharedPreferencesStore by lazy {
        SharedPreferencesStore.init(context)
        SharedPreferencesStore.getInstance()
    }

    /** The feature switches (app.feature2.FeatureFlags), kept in the preferences. */
    val featureFlagManager: EventHandler by lazy { FeatureFlagManager(sharedPreferencesStore) }

    /** The chosen language as the text lookup reads it. */
    val languagePreferences by lazy { LanguagePreferences(context) }

    /** The chosen language as the app's settings and splash read and save it (DataStore). */
    val languageRepository: LanguageDataSource by lazy {
        LanguageRepositoryImpl(LanguagePreferencesDataSource(context))
    }

    val currentLanguageUseCase: GetLanguagesUseCase by lazy { CurrentLanguageUseCase(languageRepository) }

    /** The signed-out client (no session token): the supported-build check, log-in, sign-up. */
    val defaultApolloClientProvider: ApolloClientProvider by lazy { ApolloClientManager(context, sharedPreferencesStore) }

    /** The signed-in client: sends the stored session token. */
    val authApolloClientProvider: ApolloClientProvider by lazy {
        AuthApolloClientManager(context, sharedPreferencesStore, sharedPreferencesStore)
    }

    /** The supported-build check (IsAppSupported) behind the force-update dialog. */
    val buildSupportRepository: BuildSupportRepository by lazy {
        DeviceSupportRepository(AppConfigRepository(defaultApolloClientProvider))
    }

    /** The email-verification requests (sign-up email and secondary email links). */
    val emailVerificationStore: Store by lazy { EmailVerificationRepository(EmailAuthRepository(authApolloClientProvider)) }

    /** The signed-in user's balances: the ledger account on the backend, kept on the device. */
    val getBalancesUseCase by lazy {
        GetBalancesUseCase(ApolloLedgerBalanceSource(authApolloClientProvider), BalancesLocalDataSourceImpl(context))
    }

    /** Log-in, sign-up and device checks. */
    val auth by lazy { AuthBindings(this) }

    /** The biometric lock (BiometricsActivity, BiometricsFragment) and the biometrics secret. */
    val biometrics by lazy { BiometricsBindings(this) }

    /** Adds money or withdraws it through a payment method of the user (a peer-to-peer BUY or SELL). */
    val createOperationUseCase: CreateOperationGateway by lazy {
        CreateOperationUseCase(TransferQuoteRepositoryImpl(QuoteDataSource(authApolloClientProvider)))
    }

    /** The start chain's user, log-out, invite, device-id and dark-mode objects. */
    val start by lazy { StartBindings(this) }

    // ---- injection ----

    override fun injectMyApplication(application: MyApplication) {
        MyApplicationInjections.injectTracker(application, biometricPromptCheckStatus)
        MyApplicationInjections.injectRepository(application, sharedPreferencesStore)
        MyApplicationInjections.injectLanguageUseCase(application, currentLanguageUseCase)
        MyApplicationInjections.injectAnalytics(application, languagePreferences)
        MyApplicationInjections.injectSessionStore(application, defaultApolloClientProvider)
        MyApplicationInjections.injectPreferences(application, authApolloClientProvider)
    }

    // ---- Hilt entry points ----

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            private var holder: SavedStateHandleHolder? = null

            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = apply { this.holder = holder }

            override fun build() = AppActivityRetainedComponent(this@AppComponent, checkNotNull(holder))
        }

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        object : ServiceComponentBuilder {
            private var service: android.app.Service? = null

            override fun service(service: android.app.Service) = apply { this.service = service }

            override fun build() = AppServiceComponent(this@AppComponent, checkNotNull(service))
        }

    class Builder internal constructor() {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(module: ApplicationContextModule): Builder = apply {
            applicationContextModule = module
        }

        fun build(): AppComponent = AppComponent(checkNotNull(applicationContextModule))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
