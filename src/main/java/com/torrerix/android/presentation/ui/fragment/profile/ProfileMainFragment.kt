/*
 * Hosts a profile screen whose layout is inflated in onCreateView and whose binding is kept for
 * the view's lifetime. newInstance attaches the given bundle as the fragment's arguments and
 * copies its "referrer_email" string into a companion-level field, which any code can read or
 * overwrite through the getter and setter. onCreate registers a back-press callback tied to the
 * fragment's lifecycle.
 */
package com.torrerix.android.presentation.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import app.ui.binding2.SecondaryFragmentHostBinding as FragmentProfileMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileMainFragment : Hilt_ProfileMainFragment() {

    private lateinit var binding: FragmentProfileMainBinding

    companion object {
        /**
         * Because this lives in the companion, one value is shared by every instance. Each
         * newInstance call replaces it, and a bundle without the key sets it to null.
         */
        private var referrerEmail: String? = null

        fun getReferrerEmail(): String? {
            return referrerEmail
        }

        fun setReferrerEmail(email: String?) {
            referrerEmail = email
        }

        fun newInstance(bundle: Bundle): Fragment {
            val fragment = ProfileMainFragment()
            fragment.arguments = bundle
            setReferrerEmail(bundle.getString("referrer_email"))
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swallow back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_main, container, false)
        return binding.root
    }
}
