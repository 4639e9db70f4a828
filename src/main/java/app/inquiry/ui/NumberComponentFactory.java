/*
 * Creates a UI component from a Number and exposes a NumberController through numberStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import controllers.NumberController;

public interface NumberComponentFactory {
    UiComponent create(Number value);

    NumberController numberStyle();
}
