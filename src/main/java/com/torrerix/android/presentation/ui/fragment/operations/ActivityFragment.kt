/*
 * Inflates the fragment_activity layout through data binding and returns its root view, with no
 * other logic.
 */
package com.torrerix.android.presentation.ui.fragment.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentActivityBinding

class ActivityFragment: Fragment() {

    companion object Factory {

        fun create(): ActivityFragment {
            return ActivityFragment()
        }
    }

    /**
     * Set in onCreateView; because it is lateinit, it must not be read before then.
     */
    private lateinit var binding: FragmentActivityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false, so the fragment manager attaches the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false)
        return binding.root
    }
}
