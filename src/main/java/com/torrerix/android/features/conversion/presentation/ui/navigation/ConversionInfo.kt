package com.torrerix.android.features.conversion.presentation.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import app.domain.enums.TransactionType
import java.math.BigDecimal

/**
 * One leg of a conversion as the rate screen hands it on: the amount typed or quoted for the leg,
 * its fee, the payment-method category ([bankId]) it runs through, its operation type and the
 * quote it was priced under.
 */
data class ConversionInfo(
    val amount: BigDecimal,
    val fee: BigDecimal,
    val bankId: String,
    val operationType: TransactionType,
    val quoteHash: String,
) : Parcelable {

    /** The leg's payment-method category. */
    val paymentMethodCategoryId: String get() = bankId

    /** The leg's category as the accounts step names it. */
    val puri: String get() = bankId

    val transactionType: TransactionType get() = operationType

    /** The amount in the leg's local currency: what the first leg pays in, what the second one pays out. */
    val localAmount: BigDecimal get() = amount
    val sendAmount: BigDecimal get() = amount
    val receiveAmount: BigDecimal get() = amount

    /** The rate step's [fee] is the leg's amount in the wallet (what a buy brings in, what a sell takes out). */
    val walletAmount: BigDecimal get() = fee

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount.toPlainString())
        parcel.writeString(fee.toPlainString())
        parcel.writeString(bankId)
        parcel.writeString(operationType.name)
        parcel.writeString(quoteHash)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversionInfo> {
            override fun createFromParcel(parcel: Parcel): ConversionInfo = ConversionInfo(
                amount = BigDecimal(parcel.readString()),
                fee = BigDecimal(parcel.readString()),
                bankId = parcel.readString().orEmpty(),
                operationType = TransactionType.valueOf(parcel.readString()!!),
                quoteHash = parcel.readString().orEmpty(),
            )

            override fun newArray(size: Int): Array<ConversionInfo?> = arrayOfNulls(size)
        }
    }
}
