package com.torrerix.android.presentation.viewmodel.addwithdraw.details.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddPendingViewModel

/** Makes the pending add's view model over the operation's JSON (the screen's argument). */
class AddPendingViewModelFactory(private val operationDetails: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddPendingViewModel(operationDetails) as T
}
