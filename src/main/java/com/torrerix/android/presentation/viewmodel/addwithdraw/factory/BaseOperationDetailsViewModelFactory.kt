package com.torrerix.android.presentation.viewmodel.addwithdraw.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent
import app.di.BaseApplication
import app.di.baseOperationDetailsViewModel

/**
 * Makes a legacy details screen's [com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel]
 * over the operation's JSON (the screen's argument); its repositories come from the application's component.
 */
class BaseOperationDetailsViewModelFactory(private val operationDetailsString: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as BaseApplication
        return (application.generatedComponent() as AppComponent).baseOperationDetailsViewModel(operationDetailsString) as T
    }
}
