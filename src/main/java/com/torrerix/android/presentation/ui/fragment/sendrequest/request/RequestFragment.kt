package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import com.torrerix.android.presentation.ui.activity.MainFragment

/**
 * Where the legacy main screen lists the requests: the activity tab, whose list holds the operations.
 */
object RequestFragment {
    fun openRequests() {
        MainFragment.selectActivityTab()
    }
}
