/*
 * Exposes a raw list of choices and a JsonLogicBoolean hidden condition.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean;

import java.util.List;

public interface HiddenAware {
    List choices();

    JsonLogicBoolean getHidden();
}
