/*
 * Draws an animated stroke: width, caps, joins, dash and opacity go to BaseStrokeContent at
 * construction, while the color and an optional color filter are read from keyframe animations on
 * each draw. The color animation is built from the stroke data, registered on the layer and
 * listened to. setValueCallback lets callers override the color or install a color-filter
 * animation, and draw copies the current values into the inherited paint before delegating.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import app.animation2.ValueCallback;
import app.render.RenderConstants;

import com.airbnb.lottie.LottieDrawable;

import animation.BaseKeyframeAnimation;
import animation.ColorKeyframeAnimation;
import animation.ValueCallbackKeyframeAnimation;

import model.StrokeData;

import layer.BaseLayer;

public class StrokeContent extends BaseStrokeContent {
    private final BaseKeyframeAnimation colorAnimation;
    /**
     * Null until a color-filter callback is set, and null again once that callback is cleared.
     */
    private BaseKeyframeAnimation colorFilterAnimation;
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;

    public StrokeContent(LottieDrawable animationDrawable, BaseLayer baseLayer, StrokeData strokeData) {
        super(animationDrawable, baseLayer, strokeData.getCap().toPaintCap(), strokeData.getJoin().toPaintJoin(), strokeData.getWidth(), strokeData.getMiterLimit(), strokeData.getOpacity(), strokeData.getDashPattern(), strokeData.getDashLength());
        this.layer = baseLayer;
        this.name = strokeData.getName();
        this.hidden = strokeData.isHidden();
        BaseKeyframeAnimation createAnimation = strokeData.getColor().createAnimation();
        this.colorAnimation = createAnimation;
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    @Override // shape.BaseStrokeContent
    public void setValueCallback(Object t, ValueCallback valueCallback) {
        // The base class handles its own keys first; this override then adds the color and
        // color-filter keys.
        super.setValueCallback(t, valueCallback);
        if (t == RenderConstants.TWO) {
            this.colorAnimation.setValueCallback(valueCallback);
        } else if (t == RenderConstants.colorFilter) {
            BaseKeyframeAnimation baseKeyframeAnimation = this.colorFilterAnimation;
            // The previous filter animation is removed from the layer before it is replaced, so at
            // most one is registered at a time.
            if (baseKeyframeAnimation != null) {
                this.layer.removeAnimation(baseKeyframeAnimation);
            }
            // A null callback only clears the field, leaving no filter animation on the layer.
            if (valueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = new ValueCallbackKeyframeAnimation(valueCallback);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation;
            // Listening to the new animation makes filter changes reach this content the same way
            // color changes do.
            valueCallbackKeyframeAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override // shape.BaseStrokeContent
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke draws nothing and leaves its paint untouched.
        if (this.hidden) {
            return;
        }
        this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getColor());
        BaseKeyframeAnimation baseKeyframeAnimation = this.colorFilterAnimation;
        // The paint's filter is written only while a filter animation exists.
        if (baseKeyframeAnimation != null) {
            this.paint.setColorFilter((ColorFilter) baseKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, i);
    }

    @Override // shape.Content
    public String getName() {
        return this.name;
    }
}
