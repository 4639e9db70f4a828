package app.payments.res

import androidx.annotation.DrawableRes

/** Icons of the payment screens: the QR scanner's button on the peer step. */
object PaymentResources {
    @DrawableRes val icon: Int = R.drawable.ic_qr_scan
}
