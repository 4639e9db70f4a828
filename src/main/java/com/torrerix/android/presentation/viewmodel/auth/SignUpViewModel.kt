package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.usecases.auth.RegisterUseCase
import com.torrerix.android.utils.getAge
import app.search.EnabledCountriesQuery
import app.analytics.AnalyticsEvent.Companion.signUp as SignUpEvent
import app.currency2.Country
import app.flowstate.validatePhoneNumber
import app.payment.StateFromCountry
import com.torrerix.android.data.model.Resource
import java.util.Calendar
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.collectIntoLiveData
import localization.LocalizableString
import app.payment.methods.StatesByCountryProvider
import registry.getDefault
import app.schema.SignupPartialConfirmUser
import strings.localize
import app.analytics.AnalyticsTracker as Analytics

/**
 * Objective: Manages the data and business logic of the sign-up screen
 *
 * Variables:
 * @param getEnabledCountriesUseCase to get the list of available countries to register
 * @param signUpCompletePartialUseCase to register a new user based on current Fields
 * @param getStatesByCountryIdUseCase to fetch States given a country
 * @param analytics to track the sign-up event
 * Custom Object Fields:
 * @param dataStates encapsulates the States returned by a request
 * @param dataEnabledCountries encapsulates the Countries returned by a request
 * @param signUp encapsulates the result of the registration request
 * Methods:
 * @method getEnabledCountries to intent requesting available countries
 * @method getStates to intent requesting available states per country
 * @method signUpPartial to intent requesting a registration on current fields
 */

class SignUpViewModel(
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val signUpCompletePartialUseCase: RegisterUseCase,
    private val getStatesByCountryIdUseCase: StatesByCountryProvider,
    private val analytics: Analytics
) : ViewModel() {

    val dataStates = MutableLiveData<Resource<List<StateFromCountry>>>()
    val dataEnabledCountries = MutableLiveData<Resource<Any?>>()
    private val _signUp = MutableLiveData<Resource<Any?>>()
    val signUp: LiveData<Resource<Any?>> = _signUp
    private var selectedCountry: Country? = null


    fun getAgeError(birthday: Calendar?): String? = when {
        // A missing birthday reports the empty-field message rather than an age error.
        birthday == null -> localize(
            LocalizableString(getDefault().commonStrings.namespace, "COMMON_ERROR_EMPTY_FIELDS")
        )
        // The under-18 check is the only age rule; a birthday on the day that gives exactly 18
        // passes and returns null.
        getAge(birthday) < 18 -> localize(getDefault().signupMessages.validationMinimumAge("18"))
        else -> null
    }

    fun getEnabledCountries() {
        viewModelScope.launch {
            // Each call launches a new collection into the same LiveData, so repeated calls can
            // interleave their values.
            getEnabledCountriesUseCase().collectIntoLiveData(dataEnabledCountries)
        }
    }

    /**
     * Validation uses whichever country was set last; before setSelectedCountry is called it
     * receives null.
     */
    fun getPhoneNumberError(phoneNumber: String) =
        validatePhoneNumber(selectedCountry, phoneNumber)

    fun getStates(countryId: String) {
        viewModelScope.launch {
            // Results for different countries share one LiveData; if calls overlap, the last value
            // to arrive replaces the others, whichever country it belongs to.
            getStatesByCountryIdUseCase(countryId).collectIntoLiveData(dataStates)
        }
    }

    fun setSelectedCountry(country: Country) {
        selectedCountry = country
    }

    fun signUpPartial(user: SignupPartialConfirmUser) {
        viewModelScope.launch {
            // The sign-up event is tracked once per emission of the registration flow, before that
            // emission reaches the LiveData, so it is not tied to success alone.
            signUpCompletePartialUseCase(user).onEach {
                analytics.track(event = SignUpEvent)
            }.collectIntoLiveData(_signUp)
        }
    }

}
