package com.torrerix.android.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PIN entry's dots: one circle a digit, filled for each digit entered. The screen's keys set
 * the text; once {@link #PIN_LENGTH} digits stand, the complete-listener gets them.
 */
public class CirclePinView extends View {

    /** Gets the whole entry once it is complete. */
    public interface OnTextCompleteListener {
        void onTextComplete(String text);
    }

    private static final int PIN_LENGTH = 4;
    private static final int DOT_DP = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String text = "";
    private OnTextCompleteListener listener;

    public CirclePinView(Context context) {
        this(context, null);
    }

    public CirclePinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        paint.setColor(a.getColor(0, 0xFF000000));
        a.recycle();
    }

    public String getText() {
        return text;
    }

    /** Sets the digits entered (more than the PIN's length are cut off). */
    public void setText(String value) {
        text = value.length() > PIN_LENGTH ? value.substring(0, PIN_LENGTH) : value;
        invalidate();
        if (text.length() == PIN_LENGTH && listener != null) {
            listener.onTextComplete(text);
        }
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (DOT_DP * density);
        setMeasuredDimension(resolveSize(dot * (2 * PIN_LENGTH - 1), widthMeasureSpec),
                resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (float) getWidth() / PIN_LENGTH;
        float radius = Math.min(step, getHeight()) / 2 - paint.getStrokeWidth();
        for (int i = 0; i < PIN_LENGTH; i++) {
            paint.setStyle(i < text.length() ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
