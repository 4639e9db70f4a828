package deeplink

import android.app.Activity
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * Deep-link attribution sessions (Branch): the launcher starts one in onStart and restarts it when
 * a link asks for a new session.
 */
object Analytics {

    fun interface SessionInitListener {
        fun onSessionStarted(referringParams: JSONObject?, error: BranchError?)
    }

    fun branch(activity: Activity) = Session(Branch.sessionBuilder(activity))

    class Session internal constructor(private val builder: Branch.InitSessionBuilder) {

        fun withCallback(listener: SessionInitListener) = apply {
            builder.withCallback { referringParams, error ->
                listener.onSessionStarted(referringParams, error)
            }
        }

        fun withData(data: Uri?) = apply { builder.withData(data) }

        fun startSession() = builder.init()

        fun restartSession() = builder.reInit()
    }
}
