/*
 * Holds the views of a profile-completion screen (header, title and subheader text, a complete
 * button and an included progress layout binding) plus the inputValue string; the constructor
 * stores each view once after passing its first three arguments to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

public abstract class ProfileCompleteBinding extends GeneratedBinding {

    // views
    public final TextView headerText;
    public final ProgressLayoutBinding progressLayout;
    public final AppCompatButton completeButton;
    public final TextView subheaderText;
    public final TextView titleText;
    // variables
    protected String inputValue;

    protected ProfileCompleteBinding(Object _bindingComponent, View _root, int sourceId
            , TextView headerText
            , ProgressLayoutBinding progressLayout
            , AppCompatButton completeButton
            , TextView subheaderText
            , TextView titleText) {
        super(_bindingComponent, _root, sourceId);
        this.headerText = headerText;
        this.progressLayout = progressLayout;
        this.completeButton = completeButton;
        this.subheaderText = subheaderText;
        this.titleText = titleText;
    }

}
