/*
 * Holds the rating and peer-status state for an operation details screen and publishes it through
 * two LiveData streams: one carries the rating's enabled flag, score and text, and the other
 * carries a Resource of the peer's status. The private lastPeerStatus is shared by all three
 * actions. Rating text is always built from it, and only successful prefer, block or remove calls
 * change it. buildBaseRate seeds the rating from the operation. onClickChangePeerStatus and
 * onRateSelected then collect use-case flows in viewModelScope and copy the current rating value
 * rather than rebuilding it.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.core.usecase.peer.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.usecase.peer.rating.BlockPeerUseCase
import com.torrerix.android.domain.usecase.peer.rating.GetRatedTextUseCase
import com.torrerix.android.domain.usecase.peer.rating.PreferPeerUseCase
import com.torrerix.android.domain.usecase.peer.rating.SytaRoUseCase
import com.torrerix.android.domain.usecase.peer.rating.RemovePeerUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.RateDisplayInfo
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.type.PeerStatus
import api.graphql.dto.OperationDto.OperationDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class AddWithdrawAcceptedCancelledViewModel(
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val sytaRoUseCase: SytaRoUseCase,
    private val getRatedTextUseCase: GetRatedTextUseCase,
    private val preferPeerUseCase: PreferPeerUseCase,
    private val blockPeerUseCase: BlockPeerUseCase,
    private val removePeerUseCase: RemovePeerUseCase
) : ViewModel() {

    /**
     * Seeded with a default RateDisplayInfo so the copy calls in the click and rate handlers have
     * a value to copy even before buildBaseRate runs.
     */
    private val _rateDisplayInfo: MutableLiveData<RateDisplayInfo> = MutableLiveData(
        RateDisplayInfo()
    )
    val rateDisplayInfo: LiveData<RateDisplayInfo> get() = _rateDisplayInfo

    /**
     * Has no initial value, so observers receive nothing until the first status change starts.
     */
    private val _matchingPeerStatus = MutableLiveData<Resource<PeerStatus>>()
    val matchingPeerStatus: LiveData<Resource<PeerStatus>> get() = _matchingPeerStatus
    /**
     * Starts as UNKNOWN__ and changes only after a successful prefer, block or remove result.
     * Every rated-text lookup receives it.
     */
    private var lastPeerStatus: PeerStatus = PeerStatus.UNKNOWN__

    /**
     * A missing operation or a null isMine counts as not being the maker.
     */
    private fun checkIfIsMaker(operationDetails: OperationDetails): Boolean =
        operationDetails.operation?.isMine ?: false

    /**
     * Sets the rating from the operation's given score. A null anywhere in the chain gives 0,
     * which means disabled plus a prompt to rate the peer. A score of 4 instead enables the
     * rating, and its text comes from getRatedTextUseCase.
     */
    fun buildBaseRate(operationDetails: OperationDetails) {
        val score = operationDetails.operation?.givenScore?.score?.toInt() ?: 0
        val isEnable = score > 0
        val peerInfo = buildPeerDisplayInfo(operationDetails)

        // If the peer name is missing, the prompt ends with the localized text followed by a
        // single trailing space.
        val ratingText = if (score > 0) {
            getRatedTextUseCase.invoke(
                operationDetails,
                peerInfo?.name.orEmpty(),
                lastPeerStatus,
                score
            )
        } else {
            "${LocalizedStrings.get("OPERATION_DETAILS:COMMON_RATING_RATE_PEER")} ${peerInfo?.name.orEmpty()}"
        }
        _rateDisplayInfo.value = RateDisplayInfo(
            isEnable,
            score,
            ratingText,
            true
        )
    }

    /**
     * The isMaker default is computed from the same operationDetails at each call. Callers may
     * pass their own value. The result can be null, so callers read its name and id with safe
     * calls.
     */
    fun buildPeerDisplayInfo(
        operationDetails: OperationDetails,
        isMaker: Boolean = checkIfIsMaker(operationDetails)
    ) = buildPeerDisplayInfoUseCase.invoke(operationDetails, isMaker)

    /**
     * Codes use dots while localization keys use colons, so "a.b" is looked up as "a:b". A missing
     * code passes null to LocalizedStrings.translate (an empty text).
     */
    fun buildReasonForCancelMessage(operationDetails: OperationDetails) =
        operationDetails.operation?.cancelationData?.cancelationCode?.replace(".", ":")
            .let { LocalizedStrings.translate(it) }

    /**
     * The current status decides the action, not isPreferred alone. From PREFERRED or BLOCKED, a
     * click always removes the status, so BLOCKED with isPreferred true still ends at UNKNOWN__.
     * From any other status, isPreferred chooses between prefer and block.
     */
    fun onClickChangePeerStatus(isPreferred: Boolean, operationDetails: OperationDetails) {
        val peerInfo = buildPeerDisplayInfo(operationDetails)
        viewModelScope.launch {
            val peerName = peerInfo?.name.orEmpty()
            val peerId = peerInfo?.id.orEmpty()
            val operationId = operationDetails.operation?.id.orEmpty()
            // The score is captured when the coroutine starts, so the recomputed text uses the
            // score as it was at that moment.
            val score = rateDisplayInfo.value?.score
            when (lastPeerStatus) {
                PeerStatus.PREFERRED, PeerStatus.BLOCKED -> {
                    removePeerUseCase.invoke(peerId, operationId, lastPeerStatus)
                        .onStart {
                            // Loading is posted before the remote call runs, so observers see the
                            // pending state first.
                            _matchingPeerStatus.value = Resource.Loading()
                        }
                        .catch {
                            // On any upstream failure, an Error is posted while lastPeerStatus and
                            // the rating text stay unchanged.
                            _matchingPeerStatus.value = Resource.Error(ErrorMapper.map(it))
                        }
                        .collect {
                            // A true result means the change applied. The status is cleared first
                            // so the new text is built from UNKNOWN__.
                            if (it) {
                                _matchingPeerStatus.value = Resource.Success(PeerStatus.UNKNOWN__)
                                lastPeerStatus = PeerStatus.UNKNOWN__
                                val text = getRatedTextUseCase.invoke(
                                    operationDetails,
                                    peerName,
                                    lastPeerStatus,
                                    score
                                )
                                _rateDisplayInfo.value = rateDisplayInfo.value?.copy(text = text)
                            } else {
                                // A false result reports the unchanged status as a success, so
                                // observers fall back to the previous state.
                                _matchingPeerStatus.value = Resource.Success(lastPeerStatus)
                            }
                        }
                }

                else -> {
                    // isPreferred is read only on this branch, where no preferred or blocked
                    // status is recorded.
                    if (isPreferred) {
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
                                    // This assignment must come before the text lookup, which
                                    // reads lastPeerStatus.
                                    lastPeerStatus = PeerStatus.PREFERRED
                                    val text = getRatedTextUseCase.invoke(
                                        operationDetails,
                                        peerName,
                                        lastPeerStatus,
                                        score
                                    )
                                    _rateDisplayInfo.value = rateDisplayInfo.value?.copy(text = text)
                                } else {
                                    _matchingPeerStatus.value = Resource.Success(lastPeerStatus)
                                }
                            }
                    } else {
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
                                    // As with prefer, the status is stored before the text is
                                    // rebuilt so the text reflects BLOCKED.
                                    lastPeerStatus = PeerStatus.BLOCKED
                                    val text = getRatedTextUseCase.invoke(
                                        operationDetails,
                                        peerName,
                                        lastPeerStatus,
                                        score
                                    )
                                    _rateDisplayInfo.value = rateDisplayInfo.value?.copy(text = text)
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
     * Submits the chosen score for the operation. The rating is enabled while the call starts. A
     * true result stores the score together with text computed for it, and false or an error
     * disables the rating. For example, a successful rating of 5 leaves score 5 and enabled set to
     * true.
     */
    fun onRateSelected(score: Int, operationDetails: OperationDetails) {
        // Peer info is built on the calling thread before launch, and only its name is used, for
        // the rated text.
        val peerInfo = buildPeerDisplayInfo(operationDetails)
        viewModelScope.launch {
            val operationId = operationDetails.operation?.id.orEmpty()
            sytaRoUseCase.invoke(operationId, score)
                .onStart {
                    _rateDisplayInfo.value = rateDisplayInfo.value?.copy(isEnabled = true)
                }
                .catch {
                    // An error only disables the rating. The earlier score and text are kept.
                    _rateDisplayInfo.value = rateDisplayInfo.value?.copy(isEnabled = false)
                }.collect {
                    if (it) {
                        val text = getRatedTextUseCase.invoke(
                            operationDetails,
                            peerInfo?.name.orEmpty(),
                            lastPeerStatus,
                            score
                        )
                        // The text is built with the newly selected score, not the stored one,
                        // because the stored score is updated in this same copy.
                        _rateDisplayInfo.value = rateDisplayInfo.value?.copy(
                            isEnabled = true,
                            score = score,
                            text = text
                        )
                    } else {
                        _rateDisplayInfo.value = rateDisplayInfo.value?.copy(
                            isEnabled = false
                        )
                    }
                }
        }
    }

}
