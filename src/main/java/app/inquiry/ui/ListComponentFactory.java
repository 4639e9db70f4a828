/*
 * Creates a UI component from a raw List and exposes a ListController through listStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import controllers.ListController;

import java.util.List;

public interface ListComponentFactory {
    ListController listStyle();

    UiComponent create(List value);
}
