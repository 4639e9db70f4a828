/*
 * Creates a UI component from a String and exposes a TextController through stringStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import text.TextController;

public interface StringComponentFactory {
    UiComponent create(String value);

    TextController stringStyle();
}
