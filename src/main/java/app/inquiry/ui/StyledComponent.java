/*
 * Describes a select box: a label, raw option and value lists, a multiple-selection flag and its
 * style object.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.network.dto.ui.InputSelectBoxComponentStyle;

import java.util.List;

public interface StyledComponent {
    String label();

    List options();

    boolean multiple();

    List values();

    InputSelectBoxComponentStyle getStyles();
}
