/*
 * Drives a sign-up screen where the user picks a country and account type, then signs up through a
 * social login method. All screen data lives in one MutableStateFlow, and every writer updates it
 * with a read-copy-compareAndSet loop. Two collectors started in init derive fields from that
 * state: one maps the typed country text to a Country from lastCountryList, the other builds the
 * Argentina business validation from the selected country and account type. lastCountryList stays
 * empty until loadEnabledCountries emits, so matching and suggestions find nothing before then.
 * signUpSocial reads a referral email, runs the social sign-up and publishes each LoadResult into
 * the state.
 */
package com.torrerix.android.presentation.viewmodel.auth.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.removeDiacritics
import app.auth.model.SignUpResponse
import app.currency2.Country
import di.getDefault
import flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import app.search.EnabledCountriesQuery
import app.search.ItemSearchable
import app.signup.AcceptInviteUseCase
import app.social.SocialError
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase2
import com.torrerix.android.features.auth.domain.model.AccountType
import app.analytics.AnalyticsTracker as Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import app.analytics.AnalyticsEvent
import localization.resolveString
import strings.StringKey
import translation.localize

class SignUpCountryComposeViewModel(
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val getCountrySuggestionsUseCase: ItemSearchable,
    private val signUpSocialUseCase: SocialLogInUseCase2,
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val analytics: Analytics,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each writer retries compareAndSet until its copy lands on the state it read, so a concurrent
     * update to another field is never overwritten.
     */
    private val _screenState = MutableStateFlow(SignUpCountryScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * Set in loadEnabledCountries' onEach before the matching LoadResult reaches the state. It is
     * read by country matching, suggestions and the full suggestion list.
     */
    private var lastCountryList: List<Country> = emptyList()

    /**
     * Returns the first country whose localized translationTag equals the input once both pass
     * removeDiacritics and lowercase. A prefix or partial name returns null, as does an empty
     * list. It runs on defaultDispatcher because it localizes every entry until it finds a match.
     */
    private suspend fun getSelectedCountry(
        countryInput: String,
        countryList: List<Country>
    ): Country? {
        return withContext(defaultDispatcher) {
            for (i in countryList) {
                val countryName = i.translationTag.localize()
                if (countryInput.removeDiacritics().lowercase() == countryName.removeDiacritics()
                        .lowercase()
                ) {
                    return@withContext i
                }
            }
            return@withContext null
        }
    }

    /**
     * Both collectors start at construction. Because StateFlow replays its current value, each
     * derivation also runs once for the initial state.
     */
    init {
        setupSelectedCountry()
        setupCountryError()
    }

    private fun setupCountryError() {
        viewModelScope.launch {
            ValidationStateFlow(
                screenState = screenState
            ).distinctUntilChanged().collect(
                ValidationStateCollector(
                    model = this@SignUpCountryComposeViewModel
                )
            )
        }
    }

    private fun setupSelectedCountry() {
        viewModelScope.launch {
            SelectedCountryFlow(
                upstream = screenState
            ).distinctUntilChanged().collect(
                SelectedCountryCollector(
                    model = this@SignUpCountryComposeViewModel
                )
            )
        }
    }

    /**
     * Emits countryInput for every state update. With distinctUntilChanged, the selection is
     * recomputed only when the text changes, not when the country list loads later.
     */
    private class SelectedCountryFlow(
        private val upstream: Flow<SignUpCountryScreenState>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(
                SelectedCountryMapper(
                    collector = collector
                )
            )
        }
    }

    private class SelectedCountryMapper(
        private val collector: FlowCollector<String>
    ) : FlowCollector<SignUpCountryScreenState> {
        override suspend fun emit(state: SignUpCountryScreenState) {
            collector.emit(
                value = state.countryInput
            )
        }
    }

    /**
     * Writes the match, or null when nothing matches, into selectedCountry. That write in turn can
     * trigger the validation collector.
     */
    private class SelectedCountryCollector(
        private val model: SignUpCountryComposeViewModel
    ) : FlowCollector<String> {
        override suspend fun emit(selectedCountryInput: String) {
            val selectedCountry = model.getSelectedCountry(
                countryInput = selectedCountryInput,
                countryList = model.lastCountryList
            )
            // Only selectedCountry is replaced. The loop re-reads the state whenever another
            // writer changed it between read and set.
            while (true) {
                val oldState = model._screenState.value
                val newState = oldState.copy(
                    selectedCountry = selectedCountry
                )
                if (model._screenState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

    /**
     * Reduces the state to the (selectedCountry, accountType) pair, so distinctUntilChanged reruns
     * validation only when one of the two changes.
     */
    private class ValidationStateFlow(
        private val screenState: Flow<SignUpCountryScreenState>
    ) : Flow<Pair<Country?, AccountType?>> {
        override suspend fun collect(collector: FlowCollector<Pair<Country?, AccountType?>>) {
            screenState.collect(
                ValidationStateMapper(
                    collector = collector
                )
            )
        }
    }

    private class ValidationStateMapper(
        private val collector: FlowCollector<Pair<Country?, AccountType?>>
    ) : FlowCollector<SignUpCountryScreenState> {
        override suspend fun emit(state: SignUpCountryScreenState) {
            collector.emit(
                value = Pair(
                    state.selectedCountry,
                    state.accountType
                )
            )
        }
    }

    private class ValidationStateCollector(
        private val model: SignUpCountryComposeViewModel
    ) : FlowCollector<Pair<Country?, AccountType?>> {
        override suspend fun emit(value: Pair<Country?, AccountType?>) {
            val (selectedCountry, accountType) = value
            // Triggers only for a country id of "ARG" together with BUSINESS. For example, ARG
            // with any other account type, or a null country, yields null.
            val argValidation = if (selectedCountry?.id == "ARG" && accountType == AccountType.BUSINESS) {
                SignUpCountryScreenState.ArgValidation(
                    title = resolveString(StringKey(getDefault().stringsConfig.namespace, "ARG_VALIDATION_TITLE")),
                    message = resolveString(StringKey(getDefault().stringsConfig.namespace, "ARG_VALIDATION_MESSAGE")),
                )
            } else {
                // null here clears any earlier validation once the country or type changes away
                // from the ARG business case.
                null
            }
            // argValidationMissing is kept as the exact inverse of argValidation being present.
            while (true) {
                val oldState = model._screenState.value
                val newState = oldState.copy(
                    argValidationMissing = argValidation == null,
                    argValidation = argValidation
                )
                if (model._screenState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

    /**
     * Searches the cached list in a new coroutine each call. An empty result shows the full list
     * with suggestedCountry null. Otherwise the first hit becomes suggestedCountry.
     */
    fun getCountrySuggestions(keyword: String) {
        viewModelScope.launch {
            val countrySuggestions = getCountrySuggestionsUseCase.getSuggestions(keyword, lastCountryList)
            while (true) {
                val oldState = _screenState.value
                val newState = oldState.copy(
                    countrySuggestions = countrySuggestions.ifEmpty { lastCountryList },
                    suggestedCountry = countrySuggestions.firstOrNull()
                )
                if (_screenState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

    /**
     * Each call launches a separate collection. The cache is assigned in onEach, ahead of
     * asResultFlowAlt, so it is already current when the state receives the result.
     */
    fun loadEnabledCountries() {
        viewModelScope.launch {
            getEnabledCountriesUseCase.execute().onEach { countries ->
                lastCountryList = countries
            }.asResultFlowAlt().collect(
                EnabledCountriesUpdater(
                    model = this@SignUpCountryComposeViewModel
                )
            )
        }
    }

    /**
     * Stores the whole LoadResult wrapper, not just the list, so the screen state carries the load
     * result as a LoadResult rather than only the countries.
     */
    private class EnabledCountriesUpdater(
        private val model: SignUpCountryComposeViewModel
    ) : FlowCollector<LoadResult<List<Country>>> {
        override suspend fun emit(enabledCountries: LoadResult<List<Country>>) {
            while (true) {
                val oldState = model._screenState.value
                val newState = oldState.copy(enabledCountries = enabledCountries)
                if (model._screenState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }

    /**
     * A new account type changes the validation pair, which re-evaluates the ARG business check.
     */
    fun onChangeAccountType(accountType: AccountType) {
        while (true) {
            val oldState = _screenState.value
            val newState = oldState.copy(accountType = accountType)
            if (_screenState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }

    /**
     * Feeds SelectedCountryFlow. Each distinct text triggers a new match against lastCountryList.
     */
    fun onChangeCountryInput(countryInput: String) {
        while (true) {
            val oldState = _screenState.value
            val newState = oldState.copy(countryInput = countryInput)
            if (_screenState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }

    /**
     * Keeps only the most recent error; a later call replaces it.
     */
    fun onSocialSignUpError(errorMessage: String, exception: Exception) {
        while (true) {
            val oldState = _screenState.value
            val newState = oldState.copy(
                socialError = SocialError(
                    errorMessage = errorMessage,
                    exception = exception
                )
            )
            if (_screenState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }

    /**
     * Resets suggestions to the cached full list and clears suggestedCountry, the same result as a
     * search with no hits.
     */
    fun showCompleteSuggestionList() {
        while (true) {
            val oldState = _screenState.value
            val newState = oldState.copy(
                countrySuggestions = lastCountryList,
                suggestedCountry = null
            )
            if (_screenState.compareAndSet(oldState, newState)) {
                break
            }
        }
    }

    /**
     * Any failure while reading the referral email is swallowed into null, so the sign-up still
     * proceeds without a referrer.
     */
    fun signUpSocial(method: LogInMethod, accountType: AccountType, country: Country) {
        viewModelScope.launch {
            val email = runCatching {
                acceptInviteUseCase.getReferralEmail()
            }.getOrNull()
            signUpSocialUseCase(
                method = method,
                accountType = accountType,
                country = country.id,
                referrerEmail = email
            ).onEach { signUpResponse ->
                if (signUpResponse.requireCaptcha == null) {
                    // The referral email is cleared only for responses whose requireCaptcha is
                    // null. Otherwise it is kept for a later attempt through this method.
                    acceptInviteUseCase.clearReferralEmail()
                }
                // The signUp event is tracked only when jwt is not the literal string "NA".
                if (signUpResponse.jwt != "NA") {
                    analytics.track(AnalyticsEvent.signUp)
                }
            }.asResultFlowAlt().collect(
                SignUpResultUpdater(this@SignUpCountryComposeViewModel)
            )
        }
    }

    /**
     * Replaces signUpResult with every LoadResult the sign-up flow produces, in the order it
     * produces them.
     */
    private class SignUpResultUpdater(
        private val model: SignUpCountryComposeViewModel
    ) : FlowCollector<LoadResult<SignUpResponse>> {
        override suspend fun emit(signUpResult: LoadResult<SignUpResponse>) {
            while (true) {
                val oldState = model._screenState.value
                val newState = oldState.copy(signUpResult = signUpResult)
                if (model._screenState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }
    }
}
