/*
 * Exposes the repository's rates stream to the UI as LiveData. Each call to getRates starts a
 * coroutine in viewModelScope. That coroutine posts Loading when collection starts, Success for
 * every emitted value, and an Error built with toInfo if the flow throws.
 */
package com.torrerix.android.presentation.viewmodel.rates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.repository.rates.RatesRepository
import app.error2.toInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ratesmodel.RatesData as RatesState

class RatesViewModel(private val ratesRepository: RatesRepository) : ViewModel() {

    /**
     * Assigning value directly works because viewModelScope runs on the main dispatcher, which
     * LiveData.setValue requires.
     */
    private val _ratesData = MutableLiveData<Resource<RatesState>>()
    val ratesData: LiveData<Resource<RatesState>> = _ratesData

    fun getRates() = viewModelScope.launch {
        ratesRepository.getRates()
            .onStart { _ratesData.value = Resource.Loading() }
            .catch { _ratesData.value = Resource.Error(it.toInfo()) }
            .collect { _ratesData.value = Resource.Success(it) }
    }
}
