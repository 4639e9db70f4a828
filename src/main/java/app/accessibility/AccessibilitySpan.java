/*
 * Clickable text span that turns a click into a host accessibility action. Each instance stores
 * its span id, host and action code, and onClick puts the id into a Bundle and hands that Bundle
 * to the host.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilitySpan extends ClickableSpan {

    private final int spanId;
    private final AccessibilityHost host;
    private final int actionCode;

    public AccessibilitySpan(int spanId, AccessibilityHost host, int actionCode) {
        this.spanId = spanId;
        this.host = host;
        this.actionCode = actionCode;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.performAction(actionCode, args);
    }
}
