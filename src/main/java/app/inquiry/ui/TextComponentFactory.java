/*
 * Creates a UI component from a String and exposes a TextController through textStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import text.TextController;

public interface TextComponentFactory {
    UiComponent create(String value);

    TextController textStyle();
}
