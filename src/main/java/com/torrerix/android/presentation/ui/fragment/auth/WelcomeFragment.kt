/*
 * Shows an entry screen whose sign-in and sign-up buttons navigate through the nav controller, and
 * forwards a deep link found in the activity's intent when the view is created. A companion
 * reference to the resumed instance lets other code trigger sign-in navigation through
 * navigateIfActive. onResume stores the instance and onDestroy clears it.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.databinding.WelcomeBinding
import app.auth2.VerificationType as DeepLinkType
import com.torrerix.android.presentation.ui.fragment.welcome.WelcomeDirections
import com.torrerix.android.util.NavigationUtils

/**
 * A simple [Fragment] subclass.
 */
class WelcomeFragment : Fragment() {

    /**
     * current stays set after onPause until onDestroy, so navigateIfActive can also act on a
     * paused instance; it does nothing when no instance is stored.
     */
    companion object WelcomeFactory {
        /** Members ==================================================================================================*/
        private var current: WelcomeFragment? = null

        fun navigateIfActive() = current?.let { it.navigateToSignIn() }
    }

    /** Properties ===============================================================================================*/
    private lateinit var binding: WelcomeBinding

    /** Methods ==================================================================================================*/
    private fun navigateToSignIn() {
        NavigationUtils.navigate(findNavController(), WelcomeDirections.toSignIn())
    }

    /** Listeners ================================================================================================*/
    private fun bindClickListeners() {
        val binding = this.binding

        with(binding) {
            signInButton.setOnClickListener(this@WelcomeFragment::onSignInClicked)
            signUpButton.setOnClickListener(this@WelcomeFragment::onSignUpClicked)
        }
    }

    private fun onSignInClicked(view: View) = navigateToSignIn()

    private fun onSignUpClicked(view: View) =
        NavigationUtils.navigate(findNavController(), WelcomeDirections.toSignUp())

    private fun handleDeepLink() {
        val type = requireActivity().intent.extras?.getString("UriType")
        val url = requireActivity().intent.data
        // valueOf throws IllegalArgumentException if the extra is not a DeepLinkType name. Only
        // UNKNOWN with a data URI is forwarded.
        if (type != null && DeepLinkType.valueOf(type) == DeepLinkType.UNKNOWN && url != null) {
            // Replacing the activity intent with one that keeps only the data drops the UriType
            // extra, so a later onViewCreated does not forward the same link again.
            val blankIntent = Intent()
            blankIntent.data = requireActivity().intent.data
            requireActivity().intent = blankIntent
            // The first argument is passed empty and the full URI as a string.
            NavigationUtils.navigate(findNavController(), WelcomeDirections.toDeepLink("", url.toString()))
        }
    }

    /** Fragment lifecycle =======================================================================================*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_welcome,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        current = null
    }

    override fun onResume() {
        super.onResume()
        current = this
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
        ) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Runs after the listeners are bound, on each view creation.
        handleDeepLink()
    }
}
