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
import app.auth.model.SignUpResponse
import app.auth2.toFacebookPayload
import app.auth4.toSignUp
import app.graphql.operations.MeQuery
import app.signup.PartialSignUpTracking
import app.store.SessionHolder
import auth.LoginMethod
import com.facebook.login.LoginResult
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.repository.auth.SocialLogInRepository
import com.torrerix.type.UserType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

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
    private val analytics: Analytics,
    private val socialLogInRepository: SocialLogInRepository,
    private val signUpSource: SessionHolder,
    private val trackPartialSignUp: PartialSignUpTracking,
) : ViewModel() {

    /** How the user signs up (kept as the session's sign-up source, which the sign-up tracking reads). */
    enum class SourceOfSignUp(val method: LoginMethod) { NATIVE(LoginMethod.NATIVE), GOOGLE(LoginMethod.GOOGLE), FACEBOOK(LoginMethod.FACEBOOK) }


    val dataStates = MutableLiveData<Resource<List<StateFromCountry>>>()
    val dataEnabledCountries = MutableLiveData<Resource<List<Country>>>()
    private val _signUp = MutableLiveData<Resource<SignUpResponse>>()
    val signUp: LiveData<Resource<SignUpResponse>> = _signUp
    private val _signUpWithGoogle = MutableLiveData<Resource<SignUpResponse>>()
    val signUpWithGoogle: LiveData<Resource<SignUpResponse>> = _signUpWithGoogle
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
            getEnabledCountriesUseCase.execute().collectIntoLiveData(dataEnabledCountries)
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
            @Suppress("UNCHECKED_CAST")
            (signUpCompletePartialUseCase(user) as Flow<SignUpResponse>).onEach {
                analytics.track(event = SignUpEvent)
            }.collectIntoLiveData(_signUp)
        }
    }

    fun setSourceOfSignUp(source: SourceOfSignUp) = signUpSource.setSession(source.method)

    /** A sign-up with a Google account: [metadata] is the whole request (user, source, preferences, id token). */
    fun signUpWithGoogle(metadata: JSONObject) {
        setSourceOfSignUp(SourceOfSignUp.GOOGLE)
        viewModelScope.launch {
            socialLogInRepository.logInWithGoogle(LogInMethod.Google(metadata.optString("idToken")), metadata)
                .map { it.toSignUp() }
                .collectIntoLiveData(_signUpWithGoogle)
        }
    }

    /** A sign-up with a Facebook log-in: its token with the new user's country and account type. */
    fun signUpWithFacebook(country: String?, accountType: UserType, result: LoginResult) {
        setSourceOfSignUp(SourceOfSignUp.FACEBOOK)
        val method = LogInMethod.Facebook(result.accessToken)
        val request = toFacebookPayload(method)
            .put("user", JSONObject().put("country", country).put("accountType", accountType.rawValue))
        viewModelScope.launch {
            socialLogInRepository.logInWithFacebook(method, request)
                .map { it.toSignUp() }
                .collectIntoLiveData(_signUp)
        }
    }

    /** Once the new session's user is read: a user still to complete the profile (PARTIAL) is a partial sign-up. */
    fun checkIfShouldTrackUserPartialSignUp(session: MeQuery.Data?) {
        if (session?.me?.status == "PARTIAL") {
            viewModelScope.launch { trackPartialSignUp() }
        }
    }

}
