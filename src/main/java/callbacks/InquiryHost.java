/*
 * Contract for starting with a device profile, a flag and a callback, reading the current session,
 * and resuming with a renderer and an event.
 */
package callbacks;

import app.device.DeviceProfile;

import app.events2.InquiryEvent;

import kotlin.jvm.functions.Function1;

public interface InquiryHost {

    void start(DeviceProfile deviceProfile, boolean flag, Function1 callback);

    InquirySession getSession();

    void resume(InquiryUiRenderer renderer, InquiryEvent event, boolean flag);
}
