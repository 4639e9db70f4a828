package app.di

import app.analytics7.FirebaseEventLogger
import com.torrerix.android.presentation.ui.fragment.home.HomeMainFragment

/** What HomeMainFragment reads (its view model comes from the view-model component): its biometric base's utils and the screen-view logger. */
fun AppComponent.injectHome(fragment: HomeMainFragment) {
    injectBiometrics(fragment)
    fragment.analytics = FirebaseEventLogger()
}

/** The home's Hilt fragments that the fragment component injects (one injector each). */
interface HomeFragmentInjectors : com.torrerix.android.presentation.ui.fragment.notifications.NotificationsFragmentInjector,
    com.torrerix.android.presentation.ui.fragment.chart.WelcomeChartFragmentComponent,
    com.torrerix.android.presentation.ui.fragment.chart.AddWithdrawChartFragmentComponent,
    com.torrerix.android.presentation.ui.dialog.CancelOperationDialogInjector {
    /** The legacy notifications list has no injected fields (its view model comes from the view-model component). */
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.notifications.NotificationsFragment) {}

    /** The rates' chart has no injected fields (its `RatesViewModel` comes from the view-model component). */
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.chart.WelcomeChartFragment) {}

    /** Neither has the add/withdraw rates' chart (its `RatesViewModel` too). */
    override fun inject(fragment: com.torrerix.android.presentation.ui.fragment.chart.AddWithdrawChartFragment) {}

    /** The cancel dialog has no injected fields (its `CancelOperationViewModel` comes from the view-model component). */
    override fun injectCancelOperationDialog(instance: com.torrerix.android.presentation.ui.dialog.CancelOperationDialog) {}
}
