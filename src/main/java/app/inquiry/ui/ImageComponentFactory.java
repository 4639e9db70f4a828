package app.inquiry.ui;

import android.graphics.Bitmap;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

/**
 * Builds image components from a Bitmap.
 */
public interface ImageComponentFactory {
    UiComponent create(Bitmap value);
}
