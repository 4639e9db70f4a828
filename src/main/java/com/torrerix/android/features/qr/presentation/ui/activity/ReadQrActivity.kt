/*
 * Hosts the QR reading screen and returns its decoded text to the caller as an activity result. A
 * caller starts it with the intent from createIntent. ReadQrScreen reports a decoded string
 * through onResult, and returnDecodedQrCode returns it to the caller under the
 * EXTRA_DECODED_QR_CODE extra with RESULT_OK.
 */
package com.torrerix.android.features.qr.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.qr.compose.ReadQrScreen
import theme.AppTheme

class ReadQrActivity : Hilt_ReadQrActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ReadQrActivity::class.java)
            return intent
        }
    }

    private fun returnDecodedQrCode(decodedQrCode: String) {

        Intent().also {
            it.putExtra("EXTRA_DECODED_QR_CODE", decodedQrCode)
            // The result is set before finish so that it goes back to the caller when this
            // activity closes.
            setResult(RESULT_OK, it)

            finish()
        }
    }

    override fun onLogoutRequired() = finishWithResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBiometrics {
            AppTheme {
                ReadQrScreen(
                    onResult = { decodedQrCode -> returnDecodedQrCode(decodedQrCode) },
                    onBackPressed = { onBackPressed() },
                )
            }
        }
    }
}
