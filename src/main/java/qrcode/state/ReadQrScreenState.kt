/*
 * Holds the QR reader screen state. It records which bottom sheet is showing and the result of
 * recognizing a code, and both start empty.
 */
package qrcode.state

import app.message.handler.LoadResult

data class ReadQrScreenState(
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.BottomSheetEmpty,
    val recognizingQrCodeResponse: LoadResult<Any?> = LoadResult.Empty,
) {

    sealed interface BottomSheetContent {

        /**
         * Each object overrides toString with a fixed name. Printed state then shows that name
         * instead of the object's own name.
         */
        data object BottomSheetEmpty : BottomSheetContent {
            override fun toString() = "Empty"
        }

        data object BottomSheetSelectQrCodeWithImage : BottomSheetContent {
            override fun toString() = "SelectQrCodeWithImage"
        }

        data object BottomSheetHowToSendFunds : BottomSheetContent {
            override fun toString() = "HowToSendFundsUsingQrCodeInformation"
        }
    }
}
