package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent;

import styles.ListStyle;

import java.util.List;

/**
 * Builds a component from a list of values and supplies its style.
 */
public interface ListComponentFactory {
    ListStyle listStyle();

    UiComponent create(List value);
}
