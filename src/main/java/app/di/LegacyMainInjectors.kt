package app.di

import com.torrerix.android.core.repository.languages.LanguagesRepository
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.activity.MainFragmentInjector
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawPaymentMethodFragment
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawPaymentMethodFragmentInjector
import com.torrerix.android.presentation.ui.fragment.settings.SettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.SettingsFragmentInjector

/**
 * The legacy main screen's injectors, implemented by [AppFragmentComponent] once the legacy main screen's files are in
 * the build together (they name each other).
 */
interface LegacyMainInjectors : MainFragmentInjector, SettingsFragmentInjector, AddWithdrawPaymentMethodFragmentInjector {

    /** The legacy add/withdraw tab's payment-method screen has no injected fields (its view models come from the view-model component). */
    override fun injectAddWithdrawPaymentMethodFragment(instance: AddWithdrawPaymentMethodFragment) {}

    /** The legacy main screen has no injected fields (its view models come from the view-model component). */
    override fun injectMainFragment(instance: MainFragment) {}

    /** The legacy settings screen reads the chosen language. */
    override fun injectSettingsFragment(instance: SettingsFragment) {
        instance.languagesRepository = LanguagesRepository((this as AppFragmentComponent).app.languageRepository)
    }
}
