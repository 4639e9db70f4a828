/*
 * Reports the disabled condition as a JsonLogicBoolean rather than a plain boolean.
 */
package app.inquiry.ui;

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean;

public interface DisabledAware {
    JsonLogicBoolean getDisabled();
}
