package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

/**
 * Accepts any Number subtype as the value.
 */
public interface NumberComponentFactory {
    UiComponent create(Number value);
}
