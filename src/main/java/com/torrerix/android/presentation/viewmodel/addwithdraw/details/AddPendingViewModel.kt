/*
 * Parses a JSON operation-details string once at construction and exposes, as LiveData, the time
 * left before the buy operation's deadline, refreshed every second. If parsing fails, the error is
 * logged and the details stay null, so the LiveData keeps its initial null.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.util.NavigationUtils
import app.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.google.gson.Gson
import api.graphql.dto.OperationDto
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddPendingViewModel(operationDetails: String) : ViewModel() {
    /**
     * Must be declared before _remainingTimeToCancel, whose initial value reads it; Kotlin
     * initializes properties in declaration order.
     */
    private val operationDetails =
        runCatching {
            Gson().fromJson(operationDetails, OperationDto.OperationDetails::class.java)
        }.getOrElse { error ->
            Logger.log(
                LogLevel.ERROR,
                error,
                "Error trying to parse model '${OperationDto.OperationDetails::class.simpleName}': ${error.message}",
            )
            null
        }

    private val _remainingTimeToCancel: MutableLiveData<RemainingTime?> =
        MutableLiveData(getRemainingTime())
    val remainingTimeToCancel: LiveData<RemainingTime?> = _remainingTimeToCancel

    init {
        updateRemainingTimeEverySecond()
    }

    private fun getRemainingTime(): RemainingTime? {
        // Null unless the operation is a buy that carries a deadline.
        val deadline = operationDetails?.operation?.asOperations__Buy?.timeToLive?.deadline
            ?: return null
        return RemainingTime(
            NavigationUtils.formatTimeLeft(deadline),
            deadline,
        )
    }

    private fun updateRemainingTimeEverySecond() {
        // The loop is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            while (true) {
                delay(1000)
                // A null result keeps the last published value rather than clearing it.
                getRemainingTime()?.let { _remainingTimeToCancel.value = it }
            }
        }
    }

    data class RemainingTime(
        val timeToCancel: String?,
        val deadLine: Date?,
    )
}
