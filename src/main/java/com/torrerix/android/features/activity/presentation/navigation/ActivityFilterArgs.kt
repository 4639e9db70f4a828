/*
 * Carries an optional ActivityFilters as a navigation argument. It can be built from a
 * SavedStateHandle or from a parcel. A leading int flag in the parcel marks whether filters
 * follow.
 */
package com.torrerix.android.features.activity.presentation.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.torrerix.android.features.activity.presentation.model.ActivityFilters

data class ActivityFilterArgs(
    val activityFilters: ActivityFilters?
) : Parcelable {

    /**
     * Reads the "activityFilters" key from the handle, so a missing key gives null filters.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        activityFilters = savedStateHandle.get<ActivityFilters>("activityFilters")
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFilterArgs> {
            override fun newArray(size: Int): Array<ActivityFilterArgs?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActivityFilterArgs {
                return ActivityFilterArgs(
                    activityFilters = parcel.run {
                        // A flag of 0 means no filters were written. Any other value means the
                        // nested ActivityFilters fields follow directly in the same parcel.
                        val hasFilters = readInt() != 0
                        if (hasFilters) {
                            ActivityFilters.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    }
                )
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (activityFilters == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Writes the nested fields inline and stores no class name. Reading relies on
            // ActivityFilters.CREATOR being called directly right after the flag.
            activityFilters.writeToParcel(this, flags)
        }
    }
}
