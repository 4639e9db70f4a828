/*
 * Reads a QR code from an image picked by URI, and controls which bottom sheet the scan screen
 * shows. onReadQrWithImage sets the recognition result to Loading and decodes the image. It runs a
 * Play Services Vision barcode detector on the image. It then ends in Success, with the decoded
 * text sent to the screen, or in an Error with a localized message. The bottom-sheet handlers only
 * swap the sheet content in state.
 */
package com.torrerix.android.features.qr.presentation.viewmodel

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import translations.default
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import resolver.resolve
import qrcode.state.ReadQrScreenState
import qrcode.state.ReadQrScreenState.BottomSheetContent.BottomSheetEmpty
import qrcode.state.ReadQrScreenState.BottomSheetContent.BottomSheetHowToSendFunds
import qrcode.state.ReadQrScreenState.BottomSheetContent.BottomSheetSelectQrCodeWithImage

class ReadQrScreenViewModel(private val context: Context) : ViewModel() {

    private val _state = MutableStateFlow(ReadQrScreenState())
    val state = _state.asStateFlow()

    /**
     * This channel has no buffer, so send waits until the screen collects, and each decoded value
     * reaches only one collector.
     */
    private val _qrCodeDecodedFlow = Channel<String>()
    val qrCodeDecodedFlow = _qrCodeDecodedFlow.receiveAsFlow()

    fun onDismissBottomSheet() = _state.update {
        it.copy(bottomSheetContent = BottomSheetEmpty)
    }

    fun onHowToSendFundsUsingQrCodeInformation() = _state.update {
        it.copy(bottomSheetContent = BottomSheetHowToSendFunds)
    }

    fun onSelectQrCodeWithImage() = _state.update {
        it.copy(bottomSheetContent = BottomSheetSelectQrCodeWithImage)
    }

    fun onReadQrWithImage(uri: Uri) {
        viewModelScope.launch {
            var detector: BarcodeDetector? = null
            try {
                _state.update { it.copy(recognizingQrCodeResponse = LoadResult.Loading) }
                detector = BarcodeDetector.Builder(context).build()
                // Returning here, or on a null bitmap below, reports an unexpected error.
                if (detector.isOperational.not()) return@launch unexpectedQrCodeRecognitionError()
                val stream = context.contentResolver.openInputStream(uri)
                // use closes the stream after decoding; a URI that cannot be opened gives a null
                // stream and so a null bitmap.
                val bitmap = stream?.use {
                    BitmapFactory.decodeStream(it)
                }
                if (bitmap == null) return@launch unexpectedQrCodeRecognitionError()
                val frame = Frame.Builder().setBitmap(bitmap).build()
                val sparseArray = detector.detect(frame)
                if (sparseArray.size() == 0) {
                    unexpectedQrCodeRecognitionError()
                    return@launch
                }
                // Only the first detected barcode is used when an image holds several.
                val data = sparseArray.valueAt(0).displayValue
                // Success is set before the text is sent, so the state has left Loading while the
                // send waits for a collector.
                _state.update { it.copy(recognizingQrCodeResponse = LoadResult.Success(Unit)) }
                _qrCodeDecodedFlow.send(data)
            } catch (_: Throwable) {
                unexpectedQrCodeRecognitionError()
            } finally {
                // Runs on every exit, including the early returns, so the detector is released
                // once per attempt.
                detector?.release()
            }
        }
    }

    /**
     * Sets only the recognition result; it leaves the bottom sheet as it was.
     */
    private fun unexpectedQrCodeRecognitionError() = _state.update {
        it.copy(
            recognizingQrCodeResponse = LoadResult.Error(
                error = MessageHandler(
                    codeOrLocizeMsg = LocalizableString(default.readQrScreen.namespace, "UNEXPECTED_ERROR").resolve()
                )
            )
        )
    }
}
