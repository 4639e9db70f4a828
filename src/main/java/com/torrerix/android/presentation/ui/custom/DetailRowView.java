package com.torrerix.android.presentation.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title over its value (the legacy add/withdraw details' payment-method and date rows).
 */
public class DetailRowView extends LinearLayout {
    private final TextView titleView;
    private final TextView valueView;

    public DetailRowView(Context context) {
        this(context, null);
    }

    public DetailRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }
}
