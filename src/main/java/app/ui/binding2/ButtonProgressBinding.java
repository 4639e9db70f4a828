/*
 * Holds a title, a description, an action button and the binding of an included progress layout;
 * the constructor passes its first three arguments to the superclass and stores each one once, and
 * ButtonProgressBindingImpl supplies them and writes the text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

public abstract class ButtonProgressBinding extends GeneratedBinding {

    // views
    public final TextView titleText;
    public final ProgressLayoutBinding progressLayout;
    public final Button actionButton;
    public final TextView descriptionText;

    protected ButtonProgressBinding(Object _bindingComponent, View _root, int sourceId
            , TextView titleText
            , ProgressLayoutBinding progressLayout
            , Button actionButton
            , TextView descriptionText) {
        super(_bindingComponent, _root, sourceId);
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
    }

}
