package deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The prepaid card screen a deep link opens the card flow on (handed to PrepaidCardActivity as a parcel). */
@Parcelize
enum class DeepLink : Parcelable {
    PHYSICAL_PREPAID_CARD,
    VIRTUAL_PREPAID_CARD,
}
