/*
 * Holds a title, a description and an action button together with the three strings that
 * ButtonTextBindingImpl shows in them; the constructor stores each view once after passing its
 * first three arguments to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends GeneratedBinding {

    // views
    public final TextView titleText;
    public final Button actionButton;
    public final TextView descriptionText;
    // variables
    protected String descriptionValue;
    protected String buttonValue;
    protected String titleValue;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int sourceId
            , TextView titleText
            , Button actionButton
            , TextView descriptionText) {
        super(_bindingComponent, _root, sourceId);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

}
