/*
 * Creates a UI component from a set of strings and exposes a StringSetController through setStyle.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import controllers.StringSetController;

import java.util.Set;

public interface SetComponentFactory {
    UiComponent create(Set<String> value);

    StringSetController setStyle();
}
