/*
 * Restores an operation's details from a JSON string in saved state and exposes, through LiveData,
 * the peer to show, that peer's status and the rating panel state. Initialisation parses the
 * details, seeds the rating from the stored score and builds the peer info, which in turn starts
 * the peer status lookup. User clicks then change the peer status or the rating through
 * flow-returning use cases. Each flow publishes Loading, Error or Success to the same LiveData.
 * Every path rebuilds the rated text from operationDetails, the peer name, the latest peer status
 * and the score, so these values are kept together as shared state.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.operation.domain.usecase.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.peer.domain.usecase.BlockPeerUseCase
import com.torrerix.android.core.peer.domain.usecase.GetPeerStatusUseCase
import com.torrerix.android.core.peer.domain.usecase.GetRatedTextUseCase
import com.torrerix.android.core.peer.domain.usecase.PreferPeerUseCase
import com.torrerix.android.core.peer.domain.usecase.SytaRoUseCase
import com.torrerix.android.core.peer.domain.usecase.RemovePeerUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.RateDisplayInfo
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.PeerStatus
import com.google.gson.Gson
import api.graphql.dto.OperationDto.OperationDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The user-action methods read operationDetails, which is set only when the saved JSON parses, so
 * callers must not invoke them after needHandleUnexpectedError became true.
 */
class AddWithdrawCompletedViewModel(
    state: SavedStateHandle,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val sytaRoUseCase: SytaRoUseCase,
    private val getPeerStatusUseCase: GetPeerStatusUseCase,
    private val preferPeerUseCase: PreferPeerUseCase,
    private val blockPeerUseCase: BlockPeerUseCase,
    private val removePeerUseCase: RemovePeerUseCase,
    private val getRatedTextUseCase: GetRatedTextUseCase
) : ViewModel() {

    /**
     * Set to true only from init, when the details are absent or unparsable; it is never reset.
     */
    private val _needHandleUnexpectedError = MutableLiveData<Boolean>()
    val needHandleUnexpectedError: LiveData<Boolean> = _needHandleUnexpectedError

    private val _peerDisplayInfo = MutableLiveData<PeerDisplayInfo>()
    val peerDisplayInfo: LiveData<PeerDisplayInfo> = _peerDisplayInfo

    /**
     * Shared by the initial status lookup and all three status-changing actions, so whichever flow
     * emitted last decides what the view shows.
     */
    private val _matchingPeerStatus = MutableLiveData<Resource<PeerStatus>>()
    val matchingPeerStatus: LiveData<Resource<PeerStatus>> = _matchingPeerStatus

    /**
     * Starts as a default RateDisplayInfo so that every later copy call has a non-null base to
     * copy from.
     */
    private val _rateDisplayInfo = MutableLiveData(RateDisplayInfo())
    val rateDisplayInfo: LiveData<RateDisplayInfo> = _rateDisplayInfo

    /**
     * Holds the last status confirmed by a use case; it decides whether a click removes the status
     * or sets a new one, and it feeds the rated text.
     */
    private var lastPeerStatus = PeerStatus.UNKNOWN__

    private lateinit var operationDetails: OperationDetails

    init {
        // A missing key yields null here and takes the same error path as a parse failure.
        val jsonDetails = state.get<String>("operation_details")
        val operationDetailsSafe = jsonDetails?.let { json ->
            runCatching {
                Gson().fromJson(json, OperationDetails::class.java)
            }.getOrElse {
                // An unparsable payload is logged and treated as missing details
                Logger.log(
                    LogLevel.ERROR,
                    it,
                    "Error trying to parse model '${OperationDetails::class.simpleName}': ${it.message}"
                )
                null
            }
        }
        // When this is null, no peer info is built and no status lookup starts, so the screen gets
        // only the error signal.
        if (operationDetailsSafe == null) {
            _needHandleUnexpectedError.value = true
        } else {
            operationDetails = operationDetailsSafe
            val operation = operationDetailsSafe.operation
            // Missing operation data counts as not mine and as a score of zero.
            val isMine = operation?.isMine ?: false
            val rating = operation?.givenScore?.score ?: 0.0
            // toInt truncates, so a stored 4.7 becomes 4, and 0.0 gives 0, which makes the first
            // constructor argument false.
            val rateValue = rating.toInt()
            val rateDisplayInfo = RateDisplayInfo(
                rateValue > 0,
                rateValue,
                "",
                true
            )
            _rateDisplayInfo.value = rateDisplayInfo

            // Runs last, after the rating state exists, because the status lookup it starts copies
            // rated text into _rateDisplayInfo.
            buildPeerDisplayInfo(operationDetailsSafe, isMine)
        }
    }

    /**
     * When the use case returns null, nothing is published and no status lookup is started.
     */
    private fun buildPeerDisplayInfo(operationDetailsSafe: OperationDetails, isMine: Boolean) {
        val peerDisplayInfo =
            buildPeerDisplayInfoUseCase.invoke(operationDetailsSafe, isMine)
        if (peerDisplayInfo != null) {
            _peerDisplayInfo.value = peerDisplayInfo

            checkMatchingPeerStatus(
                peerDisplayInfo.peerId,
                peerDisplayInfo.peerName ?: ""
            )
        }
    }

    /**
     * A missing peer name is passed in as an empty string; peerId may be null and is forwarded as
     * is.
     */
    private fun checkMatchingPeerStatus(
        peerId: String?,
        peerName: String
    ) {
        viewModelScope.launch {
            getPeerStatusUseCase.invoke(
                peerId = peerId
            )
                .onStart {
                    _matchingPeerStatus.value = Resource.Loading()
                }
                .catch {
                    _matchingPeerStatus.value = Resource.Error(ErrorMapper.map(it))
                }
                .collect {
                    // Every emission updates the status, recomputes the rated text for that status
                    // and records it as lastPeerStatus, so later clicks act on it. No score is
                    // passed on this path.
                    _matchingPeerStatus.value = Resource.Success(it)
                    val ratedText = getRatedTextUseCase.invoke(
                        operationDetails = operationDetails,
                        peerName = peerName,
                        peerStatus = it
                    )
                    _rateDisplayInfo.value = _rateDisplayInfo.value?.copy(text = ratedText)

                    lastPeerStatus = it
                }
        }
    }

    /**
     * The flag is used only when the current status is neither PREFERRED nor BLOCKED: true prefers
     * the peer and false blocks it.
     */
    fun onClickChangePeerStatus(newPeerStatus: Boolean) {
        viewModelScope.launch {
            val peerInfo = peerDisplayInfo.value
            // Missing ids become empty strings and are still sent to the use cases.
            val peerId = peerInfo?.peerId ?: ""
            val operationId = operationDetails.operation?.id ?: ""
            val score = _rateDisplayInfo.value?.score
            val peerName = _peerDisplayInfo.value?.peerName ?: ""

            // A peer that is already preferred or blocked is reset by removing that status,
            // whatever newPeerStatus says, so switching from preferred to blocked takes two
            // clicks.
            when (lastPeerStatus) {
                PeerStatus.PREFERRED,
                PeerStatus.BLOCKED -> {
                    // On an error the status shows Error while lastPeerStatus keeps its old value,
                    // so the next click acts on the old status again.
                    removePeerUseCase.invoke(peerId, operationId, lastPeerStatus)
                        .onStart {
                            _matchingPeerStatus.value = Resource.Loading()
                        }
                        .catch {
                            _matchingPeerStatus.value = Resource.Error(ErrorMapper.map(it))
                        }
                        .collect {
                            // A true result means the status was cleared: both the LiveData and
                            // lastPeerStatus go back to UNKNOWN__, and the rated text is rebuilt
                            // with the current score.
                            if (it) {
                                _matchingPeerStatus.value = Resource.Success(PeerStatus.UNKNOWN__)
                                lastPeerStatus = PeerStatus.UNKNOWN__
                                val ratedText = getRatedTextUseCase(
                                    operationDetails,
                                    peerName,
                                    lastPeerStatus,
                                    score
                                )
                                _rateDisplayInfo.value =
                                    _rateDisplayInfo.value?.copy(text = ratedText)
                            } else {
                                // A false result re-publishes the unchanged status so that the
                                // view leaves the Loading state.
                                _matchingPeerStatus.value = Resource.Success(lastPeerStatus)
                            }
                        }
                }
                else -> {
                    // Both branches follow the same pattern: Loading on start, Error on an
                    // exception, and on true they store the new status and refresh the text.
                    if (newPeerStatus) {
                        // prefer
                        preferPeerUseCase.invoke(peerId, operationId)
                            .onStart {
                                _matchingPeerStatus.value = Resource.Loading()
                            }
                            .catch {
                                _matchingPeerStatus.value = Resource.Error(ErrorMapper.map(it))
                            }
                            .collect {
                                if (it) {
                                    _matchingPeerStatus.value = Resource.Success(PeerStatus.PREFERRED)
                                    lastPeerStatus = PeerStatus.PREFERRED

                                    val ratedText = getRatedTextUseCase(
                                        operationDetails,
                                        peerName,
                                        lastPeerStatus,
                                        score
                                    )
                                    _rateDisplayInfo.value =
                                        _rateDisplayInfo.value?.copy(text = ratedText)
                                } else {
                                    _matchingPeerStatus.value = Resource.Success(lastPeerStatus)
                                }
                            }
                    } else {
                        // block
                        blockPeerUseCase.invoke(peerId, operationId)
                            .onStart {
                                _matchingPeerStatus.value = Resource.Loading()
                            }
                            .catch {
                                _matchingPeerStatus.value = Resource.Error(ErrorMapper.map(it))
                            }
                            .collect {
                                if (it) {
                                    _matchingPeerStatus.value = Resource.Success(PeerStatus.BLOCKED)
                                    lastPeerStatus = PeerStatus.BLOCKED

                                    val ratedText = getRatedTextUseCase(
                                        operationDetails,
                                        peerName,
                                        lastPeerStatus,
                                        score
                                    )
                                    _rateDisplayInfo.value =
                                        _rateDisplayInfo.value?.copy(text = ratedText)
                                } else {
                                    _matchingPeerStatus.value = Resource.Success(lastPeerStatus)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * The rating becomes the stored score only after the use case emits true.
     */
    fun onRateSelected(rating: Int) {
        viewModelScope.launch {
            val operationId = operationDetails.operation?.id ?: ""

            // Flows from sytaRoUseCase for the operation id and the chosen rating; each emission
            // is treated as a success flag.
            sytaRoUseCase.invoke(operationId, rating)
                .onStart {
                    // The panel stays visible while the request runs.
                    _rateDisplayInfo.value = _rateDisplayInfo.value?.copy(isVisible = true)
                }
                .catch {
                    // On an error the panel is hidden and the score and text keep their previous
                    // values.
                    _rateDisplayInfo.value = _rateDisplayInfo.value?.copy(isVisible = false)
                }
                .collect {
                    if (it) {
                        val peerName = _peerDisplayInfo.value?.peerName ?: ""
                        // The text is built from the newly chosen rating and the current
                        // lastPeerStatus.
                        val ratedText = getRatedTextUseCase(
                            operationDetails,
                            peerName,
                            lastPeerStatus,
                            rating
                        )
                        _rateDisplayInfo.value = _rateDisplayInfo.value?.copy(
                            isVisible = true,
                            score = rating,
                            text = ratedText
                        )
                    } else {
                        // A false result hides the panel, as the error path does.
                        _rateDisplayInfo.value = _rateDisplayInfo.value?.copy(isVisible = false)
                    }
                }
        }
    }
}
