/*
 * Passes each event name straight to Leanplum's track call, with no extra parameters.
 */
package com.torrerix.android.domain.usecases.leanplum

import app.firstoperation.StringAction
import com.leanplum.Leanplum

class LeanplumEventTracker : StringAction {

    override operator fun invoke(event: String) {
        Leanplum.track(event)
    }
}
