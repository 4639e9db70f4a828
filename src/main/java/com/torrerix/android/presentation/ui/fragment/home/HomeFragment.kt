/*
 * Hosts a nested navigation host in a data-bound layout and lets other code reset it to the home
 * destination through the companion, which holds the last resumed instance.
 */
package com.torrerix.android.presentation.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentHomeBinding
import com.torrerix.android.util.navigate

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding

    companion object {
        // Set while the fragment is resumed, cleared when it is destroyed
        private var instance: HomeFragment? = null

        fun newInstance() = HomeFragment()

        /**
         * Does nothing when no instance is held; otherwise navigates the nested controller to the
         * home route, which reads the binding set in onCreateView.
         */
        fun refreshIfVisible() = instance?.setupNavigation()
    }

    private fun setupNavigation() {
        val navFragment = binding.navHostFragment
        val navController = Navigation.findNavController(navFragment)
        navigate(navController, HomeDirections.toHome())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onResume() {
        super.onResume()
        // Registered only here, so a fragment that is created but never resumed is never reached
        // by refreshIfVisible.
        instance = this
    }
}
