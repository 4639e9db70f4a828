/*
 * Shows a screen with two buttons that each navigate, through this fragment's own NavController,
 * to a redirect destination built from a key and an address. The layout id passed to
 * BaseFragment's constructor names the layout, and onCreateView delegates view creation to the
 * base class. onViewCreated attaches the click listeners only while a view-initialized flag is
 * false. The two navigation helpers differ only in the key string and address handed to the
 * directions builder.
 */
package com.torrerix.android.presentation.ui.fragment.operations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.torrerix.android.R;
import com.torrerix.android.databinding.FragmentAddWithdrawRatesBinding;
import com.torrerix.android.util.NavigationUtils;
import com.torrerix.android.utils.keys.RedirectKey;
import com.torrerix.android.presentation.ui.fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rates screen offering the add funds and withdraw funds actions.
 */

public final class AddWithdrawRatesFragment extends BaseFragment<FragmentAddWithdrawRatesBinding> {
    public AddWithdrawRatesFragment() { super(R.layout.fragment_add_withdraw_rates); }

    /**
     * Static, so it takes the fragment as a parameter, and the clicked view is never read. The
     * controller is looked up at click time from this fragment, then NavigationUtils performs the
     * navigation to the redirect built with the funds add key.
     */
    private static final void navigateToFundsAdd(AddWithdrawRatesFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        NavController navController = NavHostFragment.findNavController(this$0);
        Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this@AddWithdrawRatesFragment)");

        NavigationUtils.INSTANCE.navigate(
                navController,
                RedirectFragmentDirections.Companion.build(
                        RedirectKey.of("FUNDS:ADD"), "https://cdn.example/api/redirector/funds/add"
                )
        );
    }

    /**
     * Same steps as the add helper, changing only the withdraw key and the address.
     */
    private static final void navigateToFundsWithdraw(AddWithdrawRatesFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        NavController navController = NavHostFragment.findNavController(this$0);
        Intrinsics.checkNotNullExpressionValue(navController, "findNavController(this@AddWithdrawRatesFragment)");

        NavigationUtils.INSTANCE.navigate(
                navController,
                RedirectFragmentDirections.Companion.build(
                        RedirectKey.of("FUNDS:WITHDRAW"), "https://cdn.example/api/redirector/funds/withdraw"
                )
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Wiring runs only while the flag is false, and the flag is set before any listener is
        // attached.
        if (!this.isViewInitialized()) {
            this.setViewInitialized(true);

            FragmentAddWithdrawRatesBinding binding = this.getBinding();
            // Captured by both lambdas below, which pass it to the static helpers.
            AddWithdrawRatesFragment fragment = this;
            binding.addFundsButton.setOnClickListener(it -> AddWithdrawRatesFragment.navigateToFundsAdd(fragment, it));

            binding.withdrawFundsButton.setOnClickListener(it -> AddWithdrawRatesFragment.navigateToFundsWithdraw(fragment, it));
        }
    }
}
