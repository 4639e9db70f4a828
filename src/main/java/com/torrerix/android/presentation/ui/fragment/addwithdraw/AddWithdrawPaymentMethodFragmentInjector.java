package com.torrerix.android.presentation.ui.fragment.addwithdraw;

/**
 * Implemented by the component that injects AddWithdrawPaymentMethodFragment; its Hilt base casts the component to this.
 */
public interface AddWithdrawPaymentMethodFragmentInjector {
    void injectAddWithdrawPaymentMethodFragment(AddWithdrawPaymentMethodFragment instance);
}
