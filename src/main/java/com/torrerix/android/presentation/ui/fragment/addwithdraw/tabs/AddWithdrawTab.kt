package com.torrerix.android.presentation.ui.fragment.addwithdraw.tabs

import com.torrerix.android.presentation.viewmodel.TabType

/** A tab of the legacy add/withdraw screen: which [TabType] it publishes to the shared tabs view model. */
interface AddWithdrawTab {
    fun getTabType(): TabType
}
