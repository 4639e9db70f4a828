/*
 * Two overloads build the same centred column with 16 dp between its children. The first puts the
 * localized category name above the caller's content. The second puts the content first, then the
 * QR title and the image. For the second, the QR bitmap is produced inside produceState, keyed on
 * qrCode, and drawn only when it exists and nothing is loading.
 */
package stablecoins.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.asImageBitmap
import app.availability.DefaultQrGenerator
import app.ui.loading.LoadingPlaceholder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.localization.StringResolver
import localization.LocalizableString

/** The stablecoin payment method category [paymentMethodCategoryId] by its name, with the step's [content] below it. */
@Composable
fun StablecoinsInfoContainer(
    paymentMethodCategoryId: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The key is "PAYMENT_METHOD_" followed by the id; for example, the id "X" gives
        // "PAYMENT_METHOD_X".
        Text(
            text = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_$paymentMethodCategoryId")),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center,
        )
        // The caller's content comes after the title here; in the QR overload below it comes
        // first.
        content()
    }
}

/**
 * The wallet's [qrCode] as a QR image under [qrCodeTitle] (a placeholder while [isLoading]), the step's [content]
 * below it; tapping the image hands its bitmap to [onQrCodeBitmapReady] (the direct add saves it to the gallery).
 */
@Composable
fun StablecoinsInfoContainer(
    qrCode: String?,
    qrCodeTitle: String,
    isLoading: Boolean,
    onQrCodeBitmapReady: (Bitmap) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The producer starts over whenever qrCode changes, and the state starts out as null.
    val bitmap by produceState<Bitmap?>(null, qrCode) {
        // A null or empty qrCode gives a null bitmap, so the placeholder shows. 512 is the size
        // passed to the generator.
        value = qrCode?.takeIf { it.isNotEmpty() }?.let { DefaultQrGenerator().resolve(it, 512) }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
        Text(text = qrCodeTitle, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        // The delegated state is copied into a local val so that the null check below can
        // smart-cast it.
        val qr = bitmap
        // isLoading shows the placeholder even when a bitmap is already there.
        if (isLoading || qr == null) {
            // The placeholder is the same 200 dp size as the image, so the layout does not jump.
            LoadingPlaceholder(Modifier.size(200.dp))
        } else {
            // The 512-size bitmap is drawn at 200 dp. A tap passes this same bitmap to the
            // callback.
            Image(
                qr.asImageBitmap(),
                contentDescription = qrCodeTitle,
                modifier = Modifier.size(200.dp).clickable { onQrCodeBitmapReady(qr) },
            )
        }
    }
}
