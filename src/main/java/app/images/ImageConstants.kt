package app.images

import com.torrerix.android.R

/** Image defaults of the sheet states (`app.flags.AddWithdrawInstructionSheetState`). */
object ImageConstants {
    val DEFAULT_ICON: Int = R.drawable.ic_default_operation_type
}
