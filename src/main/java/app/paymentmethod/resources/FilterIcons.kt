package app.paymentmethod.resources

import androidx.annotation.DrawableRes
import com.torrerix.android.R

/** The payment-method filter's icons: the apply button's check mark. */
object FilterIcons {
    @DrawableRes
    val applyIcon: Int = R.drawable.ic_check
}
