/*
 * Moves an operations event through Parcels: its id, creation Date, event type and the
 * OperationsStatus it moved to. writeToParcel and ParcelCreator share one field order, and
 * toNotAvailable builds a placeholder.
 */
package com.torrerix.android.domain.models.fragments

import android.os.Parcel
import android.os.Parcelable
import app.schema.OperationsStatus
import java.util.Calendar
import java.util.Date

data class EventResponse(
  val id: String,
  val createdAt: Date,
  val eventType: String,
  val newStatus: OperationsStatus
) : Parcelable {
  companion object {
    fun toNotAvailable(): EventResponse {
      // The timestamp is taken on each call, so two placeholders made at different moments are not
      // equal as data classes.
      val time = Calendar.getInstance().time
      return EventResponse("NA", time, "NA", OperationsStatus.UNKNOWN__)
    }

    @JvmField val CREATOR: Parcelable.Creator<EventResponse> = ParcelCreator()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeSerializable(this.createdAt)
    dest.writeString(this.eventType)
    // The status is stored by enum name and restored with valueOf, which throws
    // IllegalArgumentException if the name matches no OperationsStatus constant.
    dest.writeString(this.newStatus.name)
  }

  override fun describeContents() = 0

  class ParcelCreator : Parcelable.Creator<EventResponse> {
    override fun createFromParcel(parcel: Parcel) = EventResponse(
      parcel.readString()!!,
      parcel.readSerializable() as Date,
      parcel.readString()!!,
      OperationsStatus.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int): Array<EventResponse?> = arrayOfNulls(size)
  }
}
