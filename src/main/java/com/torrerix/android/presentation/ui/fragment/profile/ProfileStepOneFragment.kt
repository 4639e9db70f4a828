/*
 * Collects the first step of a profile address form and passes it on to step two. onCreateView
 * inflates the layout, builds the validation handler, sets the toolbar and wires the continue and
 * cancel buttons. onViewCreated starts observing the view model's state list and, for USA or COL
 * accounts only, requests that list. handleDataState then stores the list and fills the spinner.
 * On continue, valid input is turned into navigation arguments, with the state taken either from
 * the spinner or from a free-text field.
 */
package com.torrerix.android.presentation.ui.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentProfileStepOneBinding
import com.torrerix.android.presentation.ui.handler.ProfileStepOneTextViewHandler
import com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.utils.extensions.setupToolbar
import com.torrerix.android.utils.extensions.text
import com.torrerix.android.util.Localization.LocalizedStrings
import dagger.hilt.android.AndroidEntryPoint
import app.payment.StateFromCountry

@AndroidEntryPoint
class ProfileStepOneFragment : Hilt_ProfileStepOneFragment() {

    private lateinit var binding: FragmentProfileStepOneBinding
    private lateinit var profileStepOneTextViewHandler: ProfileStepOneTextViewHandler
    private var states: List<StateFromCountry?>? = null

    /**
     * This is evaluated once, when the fragment is constructed, from the current session. A null
     * session or user gives false, so the free-text state field is used.
     */
    private val hasStateList = SessionHolder.session()?.me?.country == "USA" ||
            SessionHolder.session()?.me?.country == "COL"

    private val viewModel: SignUpViewModel by viewModels()

    private fun observeDataStates() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // That owner only exists once the view has been created, which is why this is called from
        // onViewCreated.
        viewModel.dataStates.observe(viewLifecycleOwner) { result ->
            handleDataState(result)
        }
    }

    private fun handleDataState(it: Resource<List<StateFromCountry>>) =
        ResponseHandler.handle(
            resource = it,
            root = binding.root,
            progressIndicator = binding.loadingLayout.loadingView,
        ) {
            // The list is kept so that the continue handler can map a spinner position back to a
            // state id.
            states = it
            // The placeholder is inserted at index 0 in front of the translated names. Two states
            // give three items, so spinner position n corresponds to states[n - 1].
            val spinnerItems =
                it?.map { LocalizedStrings.get(it.translationTag) }?.toMutableList()?.apply {
                    add(0, LocalizedStrings.get("FORM_FIELDS:STATE_PLACEHOLDER"))
                }
            val dataAdapter = spinnerItems?.let {
                ArrayAdapter(
                    ContextThemeWrapper(requireContext(), R.style.SpinnerDarkText),
                    android.R.layout.simple_spinner_item, it
                )
            }

            dataAdapter?.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
            binding.stateSpinner.adapter = dataAdapter
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_step_one,
            container,
            false
        )
        profileStepOneTextViewHandler = ProfileStepOneTextViewHandler(binding, hasStateList)

        val toolbar = binding.toolbarLayout.toolbar

        setupToolbar(
            toolbar,
            LocalizedStrings.get("SIGNUP:CONFIRMATION_COMPLETE_PROFILE")
        )

        binding.continueButton.setOnClickListener {
            if (profileStepOneTextViewHandler.isValid()) {
                // For example, if the second real state is picked, the spinner reports position 2,
                // which reads states[1] and sends its id as a string.
                val stateOfResidence = if (hasStateList) {
                    // Spinner position 0 is the placeholder entry
                    states?.get(binding.stateSpinner.selectedItemPosition - 1)?.id.toString()
                } else {
                    text(binding.stateEdit)
                }
                val addressOne = text(binding.address1Edit)
                val addressTwo = text(binding.address2Edit)
                val city = text(binding.cityEdit)
                val postalCode = text(binding.zipCodeEdit)

                // The five text values become the arguments of the navigation action to step two.
                val navDirection = ProfileStepOneDirections.createAndPassDataToStepTwo(
                    stateOfResidence = stateOfResidence,
                    addressOne = addressOne,
                    addressTwo = addressTwo,
                    city = city,
                    postalCode = postalCode
                )

                NavigationUtils.navigate(findNavController(), navDirection)
            }
        }

        binding.cancelButton.setOnClickListener {
            // An empty intent is returned with RESULT_CANCELED, and then the whole hosting
            // activity finishes rather than only this fragment.
            val i = Intent();
            requireActivity().setResult(Activity.RESULT_CANCELED, i);
            requireActivity().finish();
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataStates()

        // For other countries no request is made, so states stays null and the spinner gets no
        // adapter. The continue handler then reads stateEdit instead.
        if (hasStateList) {
            val country = SessionHolder.session()?.me?.country ?: ""
            viewModel.getStates(country)
        }
    }
}
