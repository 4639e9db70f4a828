package app.di

import com.torrerix.android.presentation.ui.fragment.sendrequest.LoadingFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.LoadingFragmentComponent
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestConfirmationFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestConfirmationFragmentComponent
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestFragmentComponent

/**
 * The legacy send / request screens' injectors (amount, confirmation, loading), implemented by [AppFragmentComponent]:
 * none has injected fields (their view models come from the view-model component).
 */
interface SendRequestFragmentInjectors : LoadingFragmentComponent, SendRequestFragmentComponent, SendRequestConfirmationFragmentComponent {
    override fun inject(fragment: LoadingFragment) {}

    override fun inject(fragment: SendRequestFragment) {}

    override fun inject(fragment: SendRequestConfirmationFragment) {}
}
