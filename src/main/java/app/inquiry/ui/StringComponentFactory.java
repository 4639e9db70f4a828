package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

/**
 * Builds a component from a string.
 */
public interface StringComponentFactory {
    UiComponent create(String value);
}
