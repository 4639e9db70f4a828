package com.torrerix.android.features.payments.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.hasActiveMeFlag
import di.getDefault
import strings.StringResolver
import flowstate.asResultFlowAlt
import signup.GetBridgeSignUpStatusUseCase
import repository.AddUserTagRepository
import repository.RemoveUserTagRepository
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for Torrerix Me Screen.
 * Manages the state of the screen including the share information checkbox,
 * bottom sheet interactions, and tag addition and removal operations.
 */
class TorrerixMeScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val addTagUseCase: AddUserTagRepository,
    private val removeTagUseCase: RemoveUserTagRepository
) : ViewModel() {

    // Backing property to avoid state updates from other classes
    private val _state = MutableStateFlow(TorrerixMeState())

    // The UI collects from this StateFlow to get its state updates
    val state: StateFlow<TorrerixMeState> = _state.asStateFlow()

    /**
     * Both loads run in parallel coroutines, and each updates only its own fields, so their order
     * of completion does not matter.
     */
    init {
        refreshTorrerixMeStatus()
        getBridgeSignUpStatus()
    }

    private fun getBridgeSignUpStatus() {
        viewModelScope.launch {
            getBridgeSignUpStatusUseCase()
                .asResultFlowAlt()
                .collect { response ->
                    _state.update { it.copy(bridgeSignUpStatus = response) }
                }
        }
    }

    private fun refreshTorrerixMeStatus() {
        viewModelScope.launch {
            // Each emission of the user flow rewrites userName, torrerixMeLink and
            // isUsernameEditedOnce, but only the first one feeds isTorrerixMeActiveResponse because
            // of take(1) below.
            getMeUserUseCase(isRefresh = true)
                .onEach { response ->
                    _state.update {
                        // A missing user name becomes an empty string, so the link is still built
                        // rather than left unset.
                        val userName = response.userName ?: ""
                        it.copy(
                            username = userName,
                            torrerixMeLink = StringResolver.resolve(getDefault().paymentsMessages.userLink(userName)),
                            isUsernameEditedOnce = !response.editableUsername
                        )
                    }
                }
                .map { it.hasActiveMeFlag }
                .take(1)
                .asResultFlowAlt()
                .collect { response ->
                    _state.update { it.copy(isTorrerixMeActiveResponse = response) }
                }
        }
    }

    /**
     * This only resets the content, and any earlier add or remove response stays in the state.
     */
    fun onDismissBottomSheet(){
        _state.update {
            it.copy(bottomSheetContent = PaymentsBottomSheetContent.Nothing.INSTANCE)
        }
    }

    fun onSaveShareTorrerixMeInformation() {
        viewModelScope.launch {
            // Every emission of the add call starts a fresh refreshTorrerixMeStatus coroutine, so the
            // active flag is read again after the tag changes; emissions close together can
            // overlap.
            addTagUseCase.addUserTag(tag = "torrerix-me-active")
                .onEach {
                    refreshTorrerixMeStatus()
                }
                .asResultFlowAlt()
                .collect { response ->
                    _state.update {
                        // The checkbox is cleared on every result, whether it is loading, success
                        // or failure, not only after the tag is saved.
                        it.copy(
                            addTorrerixMeTagResponse = response,
                            isShareTorrerixMeInformationCheck = false
                        )
                    }
                }
        }
    }

    fun onShareTorrerixMeInformationCheckChange(isChecked: Boolean) {
        _state.update { currentState ->
            currentState.copy(isShareTorrerixMeInformationCheck = isChecked)
        }
    }

    fun onShowTransactionFeesInformation(){
        _state.update {
            it.copy(bottomSheetContent = PaymentsBottomSheetContent.TransactionFees.INSTANCE)
        }
    }

    fun onTurnOffTorrerixMe(){
        viewModelScope.launch {
            // Each emission starts a new refreshTorrerixMeStatus coroutine, the same way the add path
            // does after saving the tag.
            removeTagUseCase.removeUserTag(tag = "torrerix-me-active")
                .onEach {
                    refreshTorrerixMeStatus()
                }
                .asResultFlowAlt()
                .collect { response ->
                    _state.update { it.copy(removeTorrerixMeTagResponse = response) }
                }
        }
    }

}
