/*
 * Contract for performing an action on a span within a host view. The span kinds are empty
 * abstract classes that all extend SpanBase, so one perform method accepts any of them.
 */
package app.accessibility;

import android.view.View;

public interface SpanActionHandler {

    abstract class SpanBase {}

    abstract class TextSpanAction extends SpanBase {}

    abstract class ButtonSpanAction extends SpanBase {}

    abstract class ImageSpanAction extends SpanBase {}

    abstract class ListSpanAction extends SpanBase {}

    abstract class HeadingSpanAction extends SpanBase {}

    abstract class FooterSpanAction extends SpanBase {}

    abstract class LinkSpanAction extends SpanBase {}

    boolean perform(View host, SpanBase span);
}
