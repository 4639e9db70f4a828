/*
 * Runs each backend request in viewModelScope and publishes its progress into a matching LiveData
 * as a Resource. The progress goes Loading when the flow starts, then Error for a thrown exception
 * or a response carrying GraphQL errors, and Success otherwise. The methods share no state besides
 * SessionHolder, which only the two account fetches write. Each call launches a new coroutine, so
 * repeated calls run concurrent collectors that write the same LiveData. verifySocialEmail alone
 * skips LiveData and reports through NavigationUtils.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.graphql.queries.TokenValidationApi
import app.graphql.operations.GetVerificationCodeQuery
import app.graphql.operations.MeQuery
import api.graphql.queries.VirtualCardsApi
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.mapping.auth.email.KountMapper
import com.torrerix.android.core.repository.cards.VirtualCardsRepository
import com.torrerix.android.domain.repository.account.AccountRepository
import com.torrerix.android.core.repository.session.TokenValidationRepository
import com.torrerix.android.domain.models.auth.email.EmailVerifiedState
import com.torrerix.android.domain.repository.auth.EmailVerificationRepository
import com.torrerix.android.domain.repository.auth.VerificationCodeRepository
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.error.ErrorMapper
import app.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Only the account repository is passed in; the other four repositories are constructed by the
 * view model itself and live as long as it does.
 */
class MainViewModel(
    private val meRepository: AccountRepository,
) : ViewModel() {

    private val verificationCodeRepository = VerificationCodeRepository()

    private val emailVerificationRepository = EmailVerificationRepository()

    private val tokenValidationRepository = TokenValidationRepository()

    private val virtualCardsRepository = VirtualCardsRepository()

    /**
     * The second element of the pair is the callback given to getMePair, returned untouched so the
     * observer of a Success can run it; it is null when none was given.
     */
    val dataMePair = MutableLiveData<Resource<Pair<MeQuery.Data, (() -> Unit)?>>>()
    val dataMe = MutableLiveData<Resource<MeQuery.Data>>()
    val dataVerificationCode = MutableLiveData<Resource<GetVerificationCodeQuery.Data>>()
    val requestVerificationEmail = MutableLiveData<Resource<EmailVerifiedState>>()
    val dataTokenValidation = MutableLiveData<Resource<TokenValidationApi.TokenValidationData>>()
    val dataVirtualCards = MutableLiveData<Resource<VirtualCardsApi.VirtualCardsData>>()

    /**
     * The result has no return value and goes only to dataMe; observers must subscribe before or
     * after calling, since LiveData keeps just the latest Resource.
     */
    fun getMe() {
        viewModelScope.launch {
            meRepository.getMeFlow()
                .onStart { dataMe.value = Resource.Loading() }
                .catch { e -> dataMe.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
                .collect { r ->
                    dataMe.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                    else {
                        // The else branch runs before the assignment, so the session is stored
                        // before observers of dataMe see the Success value.
                        SessionHolder.setSession(r.data)
                        Resource.Success(r.dataAssertNoErrors)
                    }
                }
        }
    }

    /**
     * Same request and error handling as getMe, but the Success value pairs the data with the
     * callback instead of invoking it here.
     */
    fun getMePair(callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            meRepository.getMeFlow()
                .onStart { dataMePair.value = Resource.Loading() }
                .catch { e -> dataMePair.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
                .collect { r ->
                    dataMePair.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                    else {
                        SessionHolder.setSession(r.data) // Set session on success
                        Resource.Success(Pair(r.dataAssertNoErrors, callback))
                    }
                }
        }
    }

    /**
     * Unlike getMe, this returns the launched Job, letting the caller cancel or join the request.
     */
    fun getVerificationCode(email: String) = viewModelScope.launch {
        verificationCodeRepository.getVerificationCode(email)
            .onStart { dataVerificationCode.value = Resource.Loading() }
            .catch { e -> dataVerificationCode.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
            .collect { r ->
                dataVerificationCode.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                else Resource.Success(r.dataAssertNoErrors)
            }
    }

    fun getVirtualCards() {
        viewModelScope.launch {
            virtualCardsRepository.getVirtualCards()
                .onStart { dataVirtualCards.value = Resource.Loading() }
                .catch { e -> dataVirtualCards.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
                .collect { r ->
                    dataVirtualCards.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                    else Resource.Success(r.dataAssertNoErrors)
                }
        }
    }

    /**
     * On success the value is converted by KountMapper from r.data rather than taken directly, so
     * observers receive an EmailVerifiedState.
     */
    fun requestVerificationEmail(email: String, redirectTo: String) = viewModelScope.launch {
        emailVerificationRepository.requestVerificationEmail(email, redirectTo)
            .onStart { requestVerificationEmail.value = Resource.Loading() }
            .catch { e -> requestVerificationEmail.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
            .collect { r ->
                requestVerificationEmail.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                else Resource.Success(KountMapper.toEmailVerified(r.data))
            }
    }

    /**
     * No session update happens here; a valid token only yields Success with the validation data.
     */
    fun validateToken() {
        viewModelScope.launch {
            tokenValidationRepository.validateToken()
                .onStart { dataTokenValidation.value = Resource.Loading() }
                .catch { e -> dataTokenValidation.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
                .collect { r ->
                    dataTokenValidation.value = if (r.hasErrors()) Resource.Error(ErrorMapper.fromApiError(r.errors))
                    else Resource.Success(r.dataAssertNoErrors)
                }
        }
    }

    /**
     * No Loading state is emitted and no LiveData is written; a thrown exception is only logged,
     * and catch swallows it so the coroutine ends normally without showing a message.
     */
    fun verifySocialEmail() = viewModelScope.launch {
        emailVerificationRepository.verifySocialEmail()
            .catch { e -> 
                Logger.log(LogLevel.ERROR, e, "Error in verifySocialEmail") 
            }
            .collect { r ->
                if (r.hasErrors()) {
                    // The message embeds whatever ErrorMapper returns for the API errors,
                    // interpolated as a string.
                    NavigationUtils.showMessage("Social verification", "Error: ${ErrorMapper.fromApiError(r.errors)}")
                } else {
                    // Only the isVerified flag of the mapped result is shown, so a Success message
                    // can still report false.
                    NavigationUtils.showMessage("Social verification", "Success: ${KountMapper.toEmailVerified(r.data).isVerified}")
                }

            }
    }
}
