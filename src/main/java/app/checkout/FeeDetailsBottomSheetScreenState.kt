/*
 * Holds the title, net exchange rate, fee rows and optional promotion shown in a fee-details
 * bottom sheet, and converts all of them to its parcelable counterpart.
 */
package app.checkout

import app.domain.enums.TagPromotion
import com.torrerix.android.common.presentation.model.FeeDetailItem
import com.torrerix.android.common.presentation.model.FeeDetailsBottomSheetScreenStateParcelable

data class FeeDetailsBottomSheetScreenState(
    val title: String = "",
    val netExchangeRate: String = "",
    val feeDetailList: List<FeeDetailItem> = listOf(),
    val tagPromotion: TagPromotion? = null,
    val showHowToCalculate: Boolean = true
) {
    /**
     * A null tagPromotion stays null; otherwise it is converted with the TagPromotion.toParcelable
     * extension.
     */
    fun toParcelable() = FeeDetailsBottomSheetScreenStateParcelable(
        title,
        netExchangeRate,
        feeDetailList,
        tagPromotion?.toParcelable(),
        showHowToCalculate
    )
}
