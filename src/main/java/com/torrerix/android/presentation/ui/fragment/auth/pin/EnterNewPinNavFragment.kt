/*
 * Inflates the fragment_enter_new_pin_nav layout through data binding and returns its root view as
 * this fragment's content. The binding stays in a field for the lifetime of the fragment.
 * newInstance just creates an instance with no arguments.
 */
package com.torrerix.android.presentation.ui.fragment.auth.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding2.FragmentHostBindingBase
import com.torrerix.android.R

class EnterNewPinNavFragment : Fragment() {

    private lateinit var binding: FragmentHostBindingBase

    companion object {
        fun newInstance(): EnterNewPinNavFragment {
            val fragment = EnterNewPinNavFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = DataBindingUtil.inflate<FragmentHostBindingBase>(inflater, R.layout.fragment_enter_new_pin_nav, container, false)
        .apply { binding = this }
        .root
}
