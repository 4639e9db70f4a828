package com.torrerix.android.presentation.ui.fragment.addwithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentAddWithdrawBinding
import com.torrerix.android.presentation.ui.fragment.home.HomeOperationsFragment
import com.torrerix.android.utils.view.runDelayed

class AddWithdrawFragment : Fragment() {

    private lateinit var binding: FragmentAddWithdrawBinding

    companion object {

        /**
         * Holds the most recently constructed fragment; companion helpers do nothing while it is
         * null.
         */
        private var instance: AddWithdrawFragment? = null

        fun getInstance(): AddWithdrawFragment? = instance

        fun createInstance() = AddWithdrawFragment()

        fun awaitNavIdleIfPresent() = getInstance()?.awaitNavIdle()

        fun dispatchOptionIfPresent(option: HomeOperationsFragment.OperationType) =
            getInstance()?.dispatchOptionDebounced(option)
    }

    private fun dispatchOptionDebounced(option: HomeOperationsFragment.OperationType) {
        awaitNavIdle()
        // Runs the option after 200 ms, once the pops above have settled, so the payment-method
        // screen handles it on a fresh stack.
        binding.root.runDelayed(200L) {
            AddWithdrawPaymentMethodFragment.applyOperation(option)
        }
    }

    // Pops entries off the nested navigation back stack down to its start destination.
    private fun awaitNavIdle() {
        // The loop stops once no entry lies below the current one, so it ends with the nested
        // graph back at its start destination; on an empty stack it does nothing.
        val navController = binding.navHostFragment.findNavController()
        while (navController.previousBackStackEntry != null && navController.popBackStack()) Unit
    }

    init {
        instance = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bound here, so the dispatch helpers need the view to exist or the lateinit access
        // throws.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_withdraw, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy so the static reference does not outlive the fragment.
        if (instance === this) instance = null
    }

}
