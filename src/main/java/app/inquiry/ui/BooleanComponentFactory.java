/*
 * Creates a UI component from a boolean value and exposes a TwoStateViewController through
 * booleanStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import controllers.TwoStateViewController;

public interface BooleanComponentFactory {
    UiComponent create(boolean value);

    TwoStateViewController booleanStyle();
}
