package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import styles.NumberStyle;

/**
 * Accepts any Number subtype as the value.
 */
public interface NumberComponentFactory {
    UiComponent create(Number value);

    NumberStyle numberStyle();
}
