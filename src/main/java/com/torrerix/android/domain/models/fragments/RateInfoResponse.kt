/*
 * Holds eight amount and fee values, each kept as a String, and copies them through an Android
 * Parcel. writeToParcel emits the fields in declaration order, and CREATOR reads them back by
 * position in that same order, so the two lists must stay aligned. Swapping two lines on only one
 * side does not fail: it silently exchanges those amounts, for example net and gross. notAvailable
 * returns an instance with every field set to "NA".
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class RateInfoResponse(
    val netAmount: String,
    val grossAmount: String,
    val fundsToSendMaker: String,
    val fundsToSendTaker: String,
    val fundsToReceiveMaker: String,
    val fundsToReceiveTaker: String,
    val serviceFixedFeeInWalletCurrency: String,
    val serviceVariableFeeInWalletCurrency: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateInfoResponse> = object : Parcelable.Creator<RateInfoResponse> {
            override fun createFromParcel(parcel: Parcel): RateInfoResponse {
                // This is a positional constructor call, so the n-th readString fills the n-th
                // parameter; the eighth read lands in serviceVariableFeeInWalletCurrency.
                return RateInfoResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RateInfoResponse?> {
                return arrayOfNulls(size)
            }
        }

        fun notAvailable() = RateInfoResponse(
            netAmount = "NA",
            grossAmount = "NA",
            fundsToSendMaker = "NA",
            fundsToSendTaker = "NA",
            fundsToReceiveMaker = "NA",
            fundsToReceiveTaker = "NA",
            serviceFixedFeeInWalletCurrency = "NA",
            serviceVariableFeeInWalletCurrency = "NA"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // Parcel strings carry no field names, so only this order identifies each value on the
            // reading side.
            writeString(netAmount)
            writeString(grossAmount)
            writeString(fundsToSendMaker)
            writeString(fundsToSendTaker)
            writeString(fundsToReceiveMaker)
            writeString(fundsToReceiveTaker)
            writeString(serviceFixedFeeInWalletCurrency)
            writeString(serviceVariableFeeInWalletCurrency)
        }
    }
}
