// Stand-in for Google Pay's TapAndPay client (Google's issuer SDK, which no registry serves).
// There is no Google Pay app here, so the wallet on this device is kept in memory: it exists once
// createWallet made it, and pushTokenize adds the issuer's card to it as a token. Nothing reaches
// Google's servers or a card network.
package com.google.android.gms.tapandpay

import android.app.Activity
import android.provider.Settings
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object TapAndPay {
    private var walletId: String? = null
    private val tokens = mutableListOf<TokenInfo>()

    @JvmStatic fun getClient(activity: Activity): TapAndPayClient = TapAndPayClient(activity)

    class TapAndPayClient internal constructor(private val activity: Activity) {
        /** The active wallet's id; fails while the device has no wallet. */
        val activeWalletId: Task<String>
            get() = walletId?.let { Tasks.forResult(it) } ?: Tasks.forException(IllegalStateException("TAP_AND_PAY_NO_ACTIVE_WALLET"))

        /** A stable id of this device. */
        val stableHardwareId: Task<String>
            get() = Tasks.forResult(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "device")

        fun createWallet(activity: Activity, requestCode: Int) {
            if (walletId == null) walletId = UUID.randomUUID().toString()
        }

        fun pushTokenize(activity: Activity, request: PushTokenizeRequest, requestCode: Int) {
            if (walletId == null || request.opaquePaymentCard.isEmpty()) return
            tokens += TokenInfo(UUID.nameUUIDFromBytes(request.opaquePaymentCard).toString(), request.displayName)
        }

        fun listTokens(): Task<List<TokenInfo>> = Tasks.forResult(tokens.toList())
    }
}
