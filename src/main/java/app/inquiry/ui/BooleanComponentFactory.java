package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

/**
 * Builds a component from a boolean.
 */
public interface BooleanComponentFactory {
    UiComponent create(boolean value);
}
