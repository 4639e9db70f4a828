/*
 * Carries a success flag, an optional registering flag and an optional error, all parcelled as
 * ints. Each nullable field is preceded by a 0/1 presence int, and Booleans are stored as 0 or 1,
 * so createFromParcel must read the ints in exactly the order writeToParcel wrote them.
 */
package com.torrerix.android.domain.models.leanplum

import android.os.Parcel
import android.os.Parcelable

data class LeanplumResponseEntity (
    val success: Boolean,
    var isRegistering: Boolean? = null,
    val error: LeanplumErrorEntity? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(when(success) {
            false -> 0
            true -> 1
        })

        // For example, isRegistering = false writes 1 then 0, while null writes only 0, so this
        // field takes one or two ints.
        when(isRegistering) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(
                    when(isRegistering!!) {
                        false -> 0
                        true -> 1
                    }
                )
            }
        }

        when(error) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeanplumResponseEntity> {
        override fun createFromParcel(parcel: Parcel): LeanplumResponseEntity {
            return LeanplumResponseEntity(
                parcel.readInt() != 0,
                when {
                    // The presence int is read first, and the second int is read only when it is
                    // non-zero; any non-zero value there decodes as true.
                    parcel.readInt() == 0 -> null
                    else -> {
                        when (parcel.readInt()) {
                            0 -> false
                            else -> true
                        }
                    }
                },
                when {
                    // Any non-zero marker means an error entity follows inline.
                    parcel.readInt() != 0 -> {
                        LeanplumErrorEntity.CREATOR.createFromParcel(parcel)
                    }
                    else -> null
                }
            )
        }

        override fun newArray(size: Int): Array<LeanplumResponseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
