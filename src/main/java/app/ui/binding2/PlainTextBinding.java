/*
 * Holds one message TextView, stored once by the constructor after its first three arguments go to
 * the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainTextBinding extends GeneratedBinding {

    // views
    public final TextView messageText;

    protected PlainTextBinding(Object _bindingComponent, View _root, int sourceId
            , TextView messageText) {
        super(_bindingComponent, _root, sourceId);
        this.messageText = messageText;
    }

}
