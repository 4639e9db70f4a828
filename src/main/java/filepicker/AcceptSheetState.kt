package filepicker

import android.net.Uri

/** The file picker's sheet: what the user picked. */
object AcceptSheetState {
    sealed class Result {
        /** Every picked file is taken. */
        data class Files(val files: List<Uri>) : Result()
        /** More files were picked than the step takes: only those that fit are taken. */
        data class Single(val files: List<Uri>) : Result()
        /** Nothing was picked. */
        object Cancelled : Result()
    }
}
