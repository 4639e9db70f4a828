/*
 * Holds two text views and a Guideline, plus the two strings that GuidelineTextBindingImpl writes
 * into the text views; the constructor stores each view once after passing its first three
 * arguments to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends GeneratedBinding {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final Guideline guideline;
    // variables
    protected String firstValue;
    protected String secondValue;

    protected GuidelineTextBinding(Object _bindingComponent, View _root, int sourceId
            , TextView firstText
            , TextView secondText
            , Guideline guideline) {
        super(_bindingComponent, _root, sourceId);
        this.firstText = firstText;
        this.secondText = secondText;
        this.guideline = guideline;
    }

}
