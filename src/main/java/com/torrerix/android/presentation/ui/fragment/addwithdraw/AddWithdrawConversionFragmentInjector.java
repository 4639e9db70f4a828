package com.torrerix.android.presentation.ui.fragment.addwithdraw;

/**
 * Implemented by the component that injects AddWithdrawConversionFragment; its Hilt base casts the component to this.
 */
public interface AddWithdrawConversionFragmentInjector {
    void injectAddWithdrawConversionFragment(AddWithdrawConversionFragment instance);
}
