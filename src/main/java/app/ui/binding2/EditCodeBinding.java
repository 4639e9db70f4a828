/*
 * Holds the views of a code-entry screen (an input, a title, a phone line, a submit button and an
 * included progress layout binding) plus the codeValue string; the constructor stores each one
 * once after passing its first three arguments to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProgressLayoutBinding;

public abstract class EditCodeBinding extends GeneratedBinding {

    // views
    public final EditText codeInput;
    public final TextView titleText;
    public final ProgressLayoutBinding progressLayout;
    public final Button submitButton;
    public final TextView phoneText;
    // variables
    protected String codeValue;

    protected EditCodeBinding(Object _bindingComponent, View _root, int sourceId
            , EditText codeInput
            , TextView titleText
            , ProgressLayoutBinding progressLayout
            , Button submitButton
            , TextView phoneText) {
        super(_bindingComponent, _root, sourceId);
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.submitButton = submitButton;
        this.phoneText = phoneText;
    }

}
