/*
 * Shows a transaction result page from navigation arguments. Back depends on whether the flow came
 * from a withdrawal.
 */
package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrerix.android.common.presentation.ui.fragment.WebViewFragment
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawPaymentMethodFragment

class TransactionSuccessWebViewFragment : WebViewFragment(true) {
    private val args by navArgs<TransactionSuccessArgs>()

    override fun navigateBack() {
        // After a withdrawal, back pops every entry until popBackStack returns false. It then
        // calls clearState on the withdraw-method screen and marks the main screen as needing a
        // refresh.
        if (args.fromWithdraw) {
            while (findNavController().popBackStack());
            AddWithdrawPaymentMethodFragment.clearState()
            MainFragment.setRefreshRequired(true)
        } else {
            // Otherwise two pops remove this page and the entry beneath it.
            NavHostFragment.findNavController(this).popBackStack()
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPage(args.title, args.url)
    }
}
