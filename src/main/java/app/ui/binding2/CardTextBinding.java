/*
 * Holds a card view with a title and a subtitle text view; the constructor stores each one once
 * after passing its first three arguments to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends GeneratedBinding {

    // views
    public final TextView titleText;
    public final MaterialCardView cardView;
    public final TextView subtitleText;

    protected CardTextBinding(Object _bindingComponent, View _root, int sourceId
            , TextView titleText
            , MaterialCardView cardView
            , TextView subtitleText) {
        super(_bindingComponent, _root, sourceId);
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
    }

}
