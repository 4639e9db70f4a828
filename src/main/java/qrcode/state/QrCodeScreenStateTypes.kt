package qrcode.state

/* The value types of [QrCodeScreenState], as its view model fills them. */

/** The user's avatar: its address (`MeUser.userProfileAvatar`). */
typealias ImageBytes = String

/** The user's QR code: the path of its stored image (`ParseQrCodeUseCase`, over `QrCodeImageRepository`). */
typealias QrCodeImage = String

/** A field shown under the code. */
typealias QrCodeDataField = app.form.DataField
