/*
 * Holds two observable LiveData values: a nullable string, TabType and flag triple, and a TabType.
 */
package com.torrerix.android.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TabsViewModel : ViewModel() {

    val tabInfo = MutableLiveData<Triple<String, TabType, Boolean>?>()

    val tab = MutableLiveData<TabType>()

}
