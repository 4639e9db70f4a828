/*
 * Completes a partial sign-up from the profile's second step. It loads the enabled countries and
 * keeps the one matching the session user's country, which supplies the phone code. On Finish, the
 * birth date and the phone are validated. If both pass, the request combines them with the address
 * strings in this fragment's arguments and the session user's names and country. When the sign-up
 * result succeeds, the activity finishes with RESULT_OK.
 */
package com.torrerix.android.presentation.ui.fragment.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.currency2.Country
import app.schema.SignupPartialConfirmUser
import com.apollographql.apollo3.api.Optional
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.databinding.FragmentProfileStepTwoBinding
import com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.utils.extensions.setupToolbar
import com.torrerix.android.utils.extensions.text
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The profile form's second step: the birth date and the phone (its country is the user's). With
 * the address step one hands over in its arguments it completes the PARTIAL sign-up
 * ([SignUpViewModel.signUpPartial]); on success the hosting activity finishes with RESULT_OK.
 */
@AndroidEntryPoint
class ProfileStepTwoFragment : Hilt_ProfileStepTwoFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentProfileStepTwoBinding
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Read once, when the fragment object is built. It is null when no session is held, and then
     * the names and the country are sent empty.
     */
    private val me = SessionHolder.session()?.me
    /**
     * Filled only by the countries observer. It stays null until that load succeeds, or when no
     * country matches, and the phone code is then sent empty.
     */
    private var country: Country? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_step_two, container, false)
        setupToolbar(binding.toolbarLayout.toolbar, LocalizedStrings.get("SIGNUP:CONFIRMATION_COMPLETE_PROFILE"))
        binding.finishButton.setOnClickListener { submit() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user's country gives the phone's country code and its number rule.
        viewModel.dataEnabledCountries.observe(viewLifecycleOwner) { result ->
            ResponseHandler.handle(result, binding.root, binding.loadingLayout.loadingView) { countries ->
                country = countries.firstOrNull { it.id == me?.country }?.also(viewModel::setSelectedCountry)
            }
        }
        // Success ends the whole activity rather than navigating, so the caller that started it
        // for a result sees RESULT_OK.
        viewModel.signUp.observe(viewLifecycleOwner) { result ->
            ResponseHandler.handle(result, binding.root, binding.loadingLayout.loadingView) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        // Starts the countries load that the first observer waits for.
        viewModel.getEnabledCountries()
    }

    /**
     * Strict day/month/year parsing. Any failure gives null, including text that doesn't parse and
     * an impossible date such as 31/02/2000, which non-lenient parsing rejects.
     */
    private fun birthDate(): Calendar? = runCatching {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }
        Calendar.getInstance().apply { time = format.parse(text(binding.birthDateEdit))!! }
    }.getOrNull()

    /**
     * Shows each field's error, where null clears a previous one, and stops if either field has an
     * error. Only then is the request built.
     */
    private fun submit() {
        val birthday = birthDate()
        val phone = text(binding.phoneEdit)
        val ageError = viewModel.getAgeError(birthday)
        val phoneError = viewModel.getPhoneNumberError(phone)
        binding.birthDateEdit.error = ageError
        binding.phoneEdit.error = phoneError
        if (ageError != null || phoneError != null) return

        // A missing address key becomes an empty string. A blank second line is sent as absent
        // rather than empty, and the referrer, purpose and funds source are always absent.
        val args = requireArguments()
        viewModel.signUpPartial(
            SignupPartialConfirmUser(
                firstName = me?.firstName.orEmpty(),
                lastName = me?.lastName.orEmpty(),
                birthDate = birthday!!.time,
                addressLine1 = args.getString("addressOne").orEmpty(),
                addressLine2 = Optional.presentIfNotNull(args.getString("addressTwo")?.takeIf { it.isNotBlank() }),
                city = args.getString("city").orEmpty(),
                state = args.getString("stateOfResidence").orEmpty(),
                country = me?.country.orEmpty(),
                postalCode = args.getString("postalCode").orEmpty(),
                phoneCountryCode = country?.phoneCode.orEmpty(),
                phone = phone,
                referrer = Optional.Absent,
                accountPurpose = Optional.Absent,
                fundsSource = Optional.Absent,
            )
        )
    }
}
