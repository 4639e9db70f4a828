/*
 * Once a signed-in user who is not in partial withdrawal is known, looks up a conversion operation
 * that can be continued and one that is still ongoing. A continuable operation is sent as a
 * one-shot navigation effect, either to show a sheet or to start a second conversion flow. Its
 * loading state is published only on the flow-starting path. An ongoing operation is handed to the
 * tracker by its operation id, and failures are swallowed.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.isPartialWithdrawal
import app.conversion.tracking.ConversionTracker
import app.conversion.usecase.GetConversionOngoingUseCase
import app.conversion.usecase.GetConversionReadyToContinueUseCase
import app.flowstate.resultFlowOf
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import conversion2.ConversionOperation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class ContinueConversionViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getConversionReadyToContinueUseCase: GetConversionReadyToContinueUseCase,
    private val getConversionOngoingUseCase: GetConversionOngoingUseCase,
    private val conversionTrackingServiceLauncher: ConversionTracker,
) : ViewModel() {

    /**
     * With the default capacity, send suspends until a collector of navEffect receives, and each
     * effect reaches only one collector.
     */
    private val _navEffect = Channel<ContinueConversionEffect>()
    val navEffect = _navEffect.receiveAsFlow()

    /**
     * Starts as Empty and changes only through calls with showSheet set to false.
     */
    private val _conversionResponse = MutableStateFlow<LoadResult<ConversionOperation?>>(LoadResult.Empty)
    val conversionResponse = _conversionResponse.asStateFlow()

    init {
        // Errors from the user flow are dropped, so nothing starts then; take(1) makes
        // onActiveMeReady run at most once per view model.
        getMeUserUseCase().catch { }
            .filterNot { it.isPartialWithdrawal() }
            .take(1)
            .onEach(::onActiveMeReady)
            .launchIn(viewModelScope)
    }

    private fun checkOngoingConversionService(meUser: MeUser) {
        viewModelScope.launch {
            runCatching {
                // With no ongoing operation the coroutine just ends and nothing is tracked.
                val ongoingConversionOperation = getConversionOngoingUseCase(meUser.id) ?: return@launch
                conversionTrackingServiceLauncher.track(ongoingConversionOperation.operationId)
            }
        }
    }

    private fun onActiveMeReady(meUser: MeUser) {
        checkContinueConversionOperation(showSheet = true)

        checkOngoingConversionService(meUser)
    }

    fun checkContinueConversionOperation(showSheet: Boolean) {
        viewModelScope.launch {
            runCatching {
                resultFlowOf {
                    // The user is read again on each call, and the result is null when the flow
                    // fails or emits nothing.
                    val meUser = getMeUserUseCase().catch { }.firstOrNull() ?: return@resultFlowOf null
                    val conversionOperation =
                        getConversionReadyToContinueUseCase(uid = meUser.id) ?: return@resultFlowOf null
                    if (showSheet) {
                        // The send suspends until the effect is received, so the operation is
                        // returned only after navigation has it.
                        _navEffect.send(ContinueConversionEffect.ShowConversionSheet(conversionOperation))
                    } else {
                        _navEffect.send(ContinueConversionEffect.StartSecondConversionFlow(conversionOperation.operationId))
                    }
                    conversionOperation
                }.collect { loaderResult ->
                    // The result is only published when the sheet is not shown
                    if (!showSheet) _conversionResponse.value = loaderResult
                }
            }
        }

    }
}
