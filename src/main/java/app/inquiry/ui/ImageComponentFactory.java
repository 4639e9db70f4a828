/*
 * Creates a UI component from a Bitmap and exposes a BitmapController through imageStyle.
 */
package app.inquiry.ui;

import android.graphics.Bitmap;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import bitmap.BitmapController;

public interface ImageComponentFactory {
    BitmapController imageStyle();

    UiComponent create(Bitmap value);
}
