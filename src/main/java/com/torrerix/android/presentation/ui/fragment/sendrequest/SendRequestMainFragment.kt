/*
 * Hosts the send-request flow in a nested navigation host and lets other code forward an email
 * into it through a static instance. forwardEmail puts the email into SelectPersonFragment, then
 * unwinds the nested back stack to its start destination.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSendRequestMainBinding

class SendRequestMainFragment : Fragment() {
    private lateinit var binding: FragmentSendRequestMainBinding

    init {
        // Set at construction, so the newest fragment becomes the instance even before its view
        // exists.
        instance = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_request_main, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older fragment's destruction from clearing a newer instance.
        if (instance === this) instance = null
    }

    companion object {
        private var instance: SendRequestMainFragment? = null
        fun getInstance() = instance
        fun newInstance() = SendRequestMainFragment()
        /**
         * Returns null and does nothing when no instance exists.
         */
        fun forwardEmail(email: String) = getInstance()?.navigateWithEmail(email)
    }

    private fun navigateWithEmail(email: String) {
        SelectPersonFragment.forwardEmail(email)
        // Before the view is created there is no nested navigation to pop.
        if (!::binding.isInitialized) return
        // Keep going back in the nested navigation down to its start destination, which stays.
        val navController = binding.navHostFragment.findNavController()
        // Pops while an earlier entry exists and the pop succeeds; a stack of start, A, B takes
        // two pops and leaves start.
        while (navController.previousBackStackEntry != null && navController.popBackStack()) {
        }
    }
}
