/*
 * Keeps the state for a screen that shows a user's QR code, and turns one parse of the QR value
 * into matching image, avatar and data-field results. initQrCodeValues sets the title and name at
 * once. It then loads the current user and follows each LoadResult from the parse, copying its
 * kind into the avatar and data-field slots. Sharing and downloading go in steps: a button handler
 * opens the overlay with the share flag set, the screen captures the rendered code as a bitmap,
 * and onQrCodeCaptured saves it, then either shares it or reports the save, and closes the
 * overlay.
 */
package com.torrerix.android.features.qr.presentation.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import translations.default
import flowresult.asResultFlowAlt
import app.form.DataField
import imaging.ImageStorage
import app.mapping.hasElevatedTier
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import resolver.resolve
import qr.code.ParseQrCodeContract
import qrcode.state.QrCodeScreenState

class QrCodeScreenViewModel(
    private val getMeUseCase: GetMeUserUseCase,
    private val getQrCodeUseCase: ParseQrCodeContract,
    private val context: Context,
) : ViewModel() {

    /**
     * The single source of screen state; every handler changes it through update with copy, so
     * fields it does not name keep their values.
     */
    private val _state = MutableStateFlow(QrCodeScreenState())
    val state = _state.asStateFlow()

    /**
     * This flow has no replay, so a URI emitted while no collector is active is dropped.
     */
    private val _shareQrFlow = MutableSharedFlow<Uri>()
    val shareQrFlow = _shareQrFlow.asSharedFlow()

    /**
     * Carries resolved, one-off text messages such as the save confirmation; like the share flow,
     * it keeps nothing for late collectors.
     */
    private val _messageFlow = MutableSharedFlow<String>()
    val messageFlow = _messageFlow.asSharedFlow()

    fun initQrCodeValues(
        actionBarTitle: String,
        qrCodeValue: String,
        displayableValues: List<DataField>,
        name: String,
    ) {
        _state.update {
            it.copy(actionBarTitle = actionBarTitle, name = name)
        }
        // The user is fetched once per call; if the flow completes without emitting, nothing is
        // loaded.
        viewModelScope.launch {
            // Errors while loading the user are ignored; without a user nothing is loaded.
            val currentUser = getMeUseCase().catch { }.firstOrNull() ?: return@launch
            // Each emission replaces all four result fields at once, so the avatar, QR image and
            // data fields always show the same result kind.
            getQrCodeUseCase(qrCodeValue).asResultFlowAlt().collect { response ->
                _state.update {
                    // For example, an Error that carries data while the avatar is null gives an
                    // avatar of "" and the given displayableValues; an Error without data leaves
                    // both null.
                    it.copy(
                        profileImageResponse = when (response) {
                            is LoadResult.Error -> LoadResult.Error(
                                error = response.error,
                                data = if (response.data != null) currentUser.userProfileAvatar
                                    ?: "" else null,
                            )

                            LoadResult.Empty -> LoadResult.Empty
                            LoadResult.Loading -> LoadResult.Loading
                            is LoadResult.Success -> LoadResult.Success(currentUser.userProfileAvatar ?: "")
                        },
                        isVerified = currentUser.hasElevatedTier(),
                        qrCodeImageResponse = response,
                        dataFields = when (response) {
                            is LoadResult.Error -> LoadResult.Error(
                                error = response.error,
                                data = if (response.data != null) displayableValues else null
                            )

                            LoadResult.Empty -> LoadResult.Empty
                            LoadResult.Loading -> LoadResult.Loading
                            is LoadResult.Success -> LoadResult.Success(displayableValues)
                        },
                    )
                }
            }
        }
    }

    /**
     * Both share and download set downloadQrCode, which shows the overlay for capture; shareQrCode
     * alone decides what happens to the saved file.
     */
    private fun onShowQrCodeOverlay(shareQrCode: Boolean) = _state.update {
        it.copy(
            showQrCodeOverlay = true,
            downloadQrCode = true,
            shareQrCode = shareQrCode,
        )
    }

    /**
     * Clears all three flags together, so the next request starts from a closed overlay.
     */
    fun onDismissQrCodeOverlay() = _state.update {
        it.copy(
            showQrCodeOverlay = false,
            downloadQrCode = false,
            shareQrCode = false
        )
    }

    fun onDownloadQrCode() = onShowQrCodeOverlay(shareQrCode = false)

    fun onQrCodeCaptured(bitmap: Bitmap) {
        viewModelScope.launch {
            // The same constant is passed as both names, so each capture is saved under the same
            // name; a null URI means the save failed.
            val uri = ImageStorage.saveBitmap(context, bitmap, FILE_NAME, FILE_NAME)
            // The share-or-save choice is read from state at capture time, so it must be set by
            // onShareQrCode or onDownloadQrCode before the overlay renders. A failed save shows no
            // success message.
            if (_state.value.shareQrCode) shareQrCode(uri)
            else if (uri != null) _messageFlow.emit(
                LocalizableString(default.qrCodeScreen.namespace, "IMAGE_SAVE_SUCCESS").resolve()
            )
            // The overlay closes whether or not the save worked.
            onDismissQrCodeOverlay()
            // The bitmap is recycled here, so the caller must not use it after passing it in.
            bitmap.recycle()
        }
    }

    fun onShareQrCode() = onShowQrCodeOverlay(shareQrCode = true)

    /**
     * A null URI from a failed save shares nothing and shows no message.
     */
    private suspend fun shareQrCode(uri: Uri?) {
        if (uri == null) return
        _shareQrFlow.emit(uri)
    }

    companion object {
        private const val FILE_NAME = "user_qr_code"
    }
}
