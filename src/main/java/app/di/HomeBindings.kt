package app.di

import app.analytics7.FirebaseEventLogger
import com.torrerix.android.presentation.ui.fragment.home.HomeMainFragment

/** What HomeMainFragment reads (its view model comes from the view-model component): its biometric base's utils and the screen-view logger. */
fun AppComponent.injectHome(fragment: HomeMainFragment) {
    injectBiometrics(fragment)
    fragment.analytics = FirebaseEventLogger()
}
