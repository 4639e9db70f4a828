/*
 * Inflates the SelsaRenRoot view-binding layout and returns its root as the fragment's view, with
 * no further behaviour.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.android.databinding.SelsaRenRootBinding

class SelsaRenRootFragment: Fragment() {

    companion object Factory {

        fun create(): SelsaRenRootFragment {
            return SelsaRenRootFragment()
        }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: SelsaRenRootBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SelsaRenRootBinding.inflate(inflater, container, false)
        return binding.root
    }
}
