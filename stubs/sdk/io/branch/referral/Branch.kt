// Stand-in for the Branch deep-link SDK's session entry (io.branch.referral.Branch). Branch opens
// its sessions on Branch's servers, which can't be had here: a session ends at once with a
// connectivity error, as the SDK reports offline, and no referring data.
package io.branch.referral

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

class Branch private constructor() {

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener?) = apply { this.callback = callback }

        fun withData(data: Uri?) = apply { this.data = data }

        fun init() = finish()

        fun reInit() = finish()

        private fun finish() {
            callback?.onInitFinished(
                null,
                BranchError("Trouble initializing Branch: no Branch server", BranchError.ERR_BRANCH_NO_CONNECTIVITY)
            )
        }
    }

    companion object {
        @JvmStatic
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity)
    }
}
