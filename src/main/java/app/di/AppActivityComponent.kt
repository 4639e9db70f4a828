/*
 * Acts as the activity-level Hilt component: each Hilt activity's inject or attach call lands
 * here, and Hilt obtains its view-model factory parts and fragment-component builder from here.
 * The retained component's builder creates it with the retained component and the activity.
 * App-wide objects are read through retained.app each time. Most injectors forward the activity to
 * app.injectBiometrics. SplashActivity gets the feature-flag manager, while WebViewActivity and
 * GenericActivity get nothing. View-model components are built over the retained component, and
 * fragment components are built over this one.
 */
package app.di

import android.app.Activity
import app.featureflag.SplashActivityInjector
import app.featureflag.SplashActivityMembers
import app.featureflag.WebViewActivityInjector
import com.torrerix.android.presentation.ui.activity.WebViewActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import androidx.fragment.app.Fragment
import com.torrerix.android.features.qr.presentation.ui.activity.QrActivity
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import app.ui.addwithdraw.AddWithdrawInjector
import com.torrerix.android.features.qr.presentation.ui.activity.QrActivityInjector
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivityInjector
import com.torrerix.android.features.paymentmethod.presentation.ui.activity.SelectPaymentMethodActivity
import paymentmethods.SelectPaymentMethodInjector
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * The activity component (Hilt's ActivityC, skeleton [AppEntryPoint]): injects the app's Hilt
 * activities and builds fragment and view-model components. It implements the injector of each
 * activity that is in the build (one interface and one method each); it extends [AppEntryPoint]
 * once every activity that skeleton lists is in the build.
 */
class AppActivityComponent(
    val retained: AppActivityRetainedComponent,
    val activity: Activity,
) : ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    SplashActivityInjector,
    WebViewActivityInjector,
    SendRequestActivityInjector,
    QrActivityInjector,
    com.torrerix.android.features.qr.presentation.ui.activity.ReadQrActivityInjector,
    AddWithdrawInjector,
    com.torrerix.android.features.addwithdraw.presentation.ui.activity.EllaLiaLimitedUsActivityInjector,
    SelectPaymentMethodInjector,
    paymentmethods.PaymentMethodInjector,
    paymentmethods.EditPaymentMethodInjector,
    com.torrerix.android.features.paymentmethod.presentation.ui.activity.CreateNewPaymentMethodConfigurationActivityInjector,
    com.torrerix.android.features.earn.presentation.ui.activity.EarnActivityInjector,
    com.torrerix.android.features.jalvonia.presentation.ui.activity.JalvoNiaActivityInjector,
    app.zalrovio.ui.ZalroVioActivityCallback,
    com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivityInjector,
    com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivityInjector,
    com.torrerix.android.features.verification.presentation.ui.activity.VerificationRequiredActivityInjector,
    invitefriends.InviteFriendsInjector,
    virtualaccount.VirtualAccountInjector,
    app.featureflag.GenericActivityInjector,
    com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivityInjector,
    SettingsActivityInjectors,
    conversion.SecondConversionCreateOperationInjector,
    conversion.ConversionActivityInjector,
    app.ui.history.ActivityHistoryInjector,
    auth.CompleteProfileStepsInjector,
    app.operationdetails.ui.OperationDetailsActivityCallback {

    // A getter that always returns the AppComponent the retained component was built with; this
    // class keeps no reference of its own.
    val app: AppComponent get() = retained.app

    // ---- injectors ----

    /** SplashActivity's only field (sessionManager): the feature-flag manager, which applies the kept switches. */
    override fun inject(splashActivity: SplashActivity) {
        // featureFlagManager is lazy in AppComponent, so the first splash injection may be what
        // creates the manager over the preference store.
        SplashActivityMembers.injectDependency(splashActivity, app.featureFlagManager)
    }

    /** WebViewActivity has no injected fields. */
    override fun inject(webViewActivity: WebViewActivity) {}

    /** GenericActivity (the PIN screens' host) has no injected fields. */
    override fun inject(genericActivity: com.torrerix.android.presentation.ui.activity.GenericActivity) {}

    /** The send / request flow and the QR screen read the biometric lock's objects (BiometricsActivity). */
    override fun inject(activity: SendRequestActivity) = app.injectBiometrics(activity)

    // The QR screen gets the same biometric-lock objects as the send / request flow.
    override fun inject(activity: QrActivity) = app.injectBiometrics(activity)

    // The QR reader has its own injector interface but the same biometric injection.
    override fun inject(activity: com.torrerix.android.features.qr.presentation.ui.activity.ReadQrActivity) = app.injectBiometrics(activity)

    // The add / withdraw activity and EllaLiaLimitedUsActivity, which share a package, both take
    // only the biometric objects.
    override fun inject(addWithdrawActivity: AddWithdrawActivity) = app.injectBiometrics(addWithdrawActivity)
    override fun inject(activity: com.torrerix.android.features.addwithdraw.presentation.ui.activity.EllaLiaLimitedUsActivity) = app.injectBiometrics(activity)

    /** The payment-method selection reads the biometric lock's objects too. */
    override fun inject(instance: SelectPaymentMethodActivity) = app.injectBiometrics(instance)

    /** The user's payment methods, the edit screen and the configuration of a new one read the same objects. */
    override fun inject(instance: com.torrerix.android.features.paymentmethod.presentation.ui.activity.PaymentMethodActivity) = app.injectBiometrics(instance)
    override fun inject(instance: com.torrerix.android.features.paymentmethod.presentation.ui.activity.EditPaymentMethodActivity) = app.injectBiometrics(instance)
    override fun inject(activity: com.torrerix.android.features.paymentmethod.presentation.ui.activity.CreateNewPaymentMethodConfigurationActivity) = app.injectBiometrics(activity)

    // The earn, JalvoNia and ZalroVio activities all take the biometric objects.
    override fun inject(activity: com.torrerix.android.features.earn.presentation.ui.activity.EarnActivity) = app.injectBiometrics(activity)
    override fun inject(activity: com.torrerix.android.features.jalvonia.presentation.ui.activity.JalvoNiaActivity) = app.injectBiometrics(activity)
    // This override is named attach rather than inject because ZalroVioActivityCallback declares
    // its method that way; the body matches the other injectors.
    override fun attach(activity: com.torrerix.android.features.zalrovio.presentation.ui.activity.ZalroVioActivity) = app.injectBiometrics(activity)

    // The prepaid-card, both verification and invite-friends activities also receive only the
    // biometric injection.
    override fun inject(activity: com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivity) = app.injectBiometrics(activity)
    override fun inject(activity: com.torrerix.android.features.verification.presentation.ui.activity.VerificationActivity) = app.injectBiometrics(activity)
    override fun inject(activity: com.torrerix.android.features.verification.presentation.ui.activity.VerificationRequiredActivity) = app.injectBiometrics(activity)
    override fun inject(instance: com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity) = app.injectBiometrics(instance)

    override fun inject(instance: com.torrerix.android.features.virtualaccount.presentation.ui.activity.VirtualAccountActivity) = app.injectBiometrics(instance)

    // The payments activity and the second conversion create-operation screen follow the same
    // pattern.
    override fun inject(activity: com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivity) = app.injectBiometrics(activity)
    override fun inject(instance: com.torrerix.android.features.conversion.presentation.ui.activity.SecondConversionCreateOperationActivity) = app.injectBiometrics(instance)

    override fun inject(instance: com.torrerix.android.features.conversion.presentation.ui.activity.ConversionActivity) = app.injectBiometrics(instance)
    // The activity history comes in through app.ui.history.ActivityHistoryInjector, and this
    // activity is the one its inject receives.
    override fun inject(activity: com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity) = app.injectBiometrics(activity)

    override fun inject(instance: com.torrerix.android.features.auth.presentation.ui.activity.CompleteProfileStepsActivity) = app.injectBiometrics(instance)

    // Like ZalroVio, OperationDetailsActivityCallback names its method attach.
    override fun attach(activity: com.torrerix.android.features.operationdetails.presentation.ui.activity.OperationDetailsActivity) = app.injectBiometrics(activity)

    // ---- Hilt entry points ----

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    // Every activity returns the same static map from AppViewModelComponent. Together with the
    // builder below, it is passed to the factory factory above, which checks a requested
    // view-model class against these keys. A hand-built view model must therefore be listed there
    // to be created through Hilt's factory.
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = AppViewModelComponent.viewModelKeys

    // Each call returns a new builder over the retained component, not this activity component.
    // View-model components therefore reach the retained component's savedStateHandleHolder and
    // app.
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = AppViewModelComponent.Builder(retained)

    // Each call returns a new builder, and fragment() must be called on it before build().
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        object : FragmentComponentBuilder {
            // This stays null until fragment() is called.
            private var fragment: Fragment? = null

            // apply returns the builder itself, so the calls can be chained.
            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

            // checkNotNull throws IllegalStateException when build() runs before fragment(). The
            // new fragment component gets this activity component as its parent.
            override fun build() = AppFragmentComponent(this@AppActivityComponent, checkNotNull(fragment))
        }
}
