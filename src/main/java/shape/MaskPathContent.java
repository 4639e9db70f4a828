/*
 * Supplies the outline of one animated shape path, cached in a single Path and rebuilt only after
 * a change. The constructor registers the path animation on the layer and listens to it; any
 * update, from that animation or from a merged trim path, clears the valid flag and asks the
 * drawable to redraw. setContents sorts sibling contents into trim paths applied here and
 * modifiers handed to the animation, and getPath rebuilds the outline on the next request.
 */
package shape;

import android.graphics.Path;

import app.animation2.ValueCallback;
import app.render.RenderConstants;

import com.airbnb.lottie.LottieDrawable;

import utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.PathKeyframeAnimation;

import keypath.KeyPath;

import model.ShapePath;
import model.TrimPath;

import layer.BaseLayer;

public class MaskPathContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    private final LottieDrawable drawable;
    private final boolean hidden;
    /**
     * Starts false, so the first getPath call always builds the outline.
     */
    private boolean pathValid;
    private final String name;
    private final PathKeyframeAnimation pathAnimation;
    private final Path path = new Path();
    /**
     * Collects the trim paths merged in setContents and applies them to the outline at the end of
     * getPath.
     */
    private final TrimPathMerger pathModifiers = new TrimPathMerger();

    public MaskPathContent(LottieDrawable animationDrawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = animationDrawable;
        PathKeyframeAnimation createAnimation = shapePath.getShapePath().createAnimation();
        this.pathAnimation = createAnimation;
        baseLayer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    private void invalidatePath() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override // animation.BaseKeyframeAnimation.AnimationListener
    public void onValueChanged() {
        invalidatePath();
    }

    @Override // shape.Content
    public void setContents(List list, List list2) {
        List list4 = null;
        for (int i = 0; i < list.size(); i++) {
            Content content = (Content) list.get(i);
            // Only trim paths of type SIMULTANEOUSLY are merged here; TrimPathContent is not a
            // PathModifier, so trim paths of any other type fall through both branches and are
            // dropped.
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).getType() == TrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                this.pathModifiers.addTrimPath(trimPathContent);
                // Listening to the trim path means a change to its start, end or offset also
                // invalidates this outline.
                trimPathContent.addListener(this);
            } else if (content instanceof PathModifier) {
                if (list4 == null) {
                    list4 = new ArrayList();
                }
                list4.add((PathModifier) content);
            }
        }
        PathKeyframeAnimation pathKeyframeAnimation = this.pathAnimation;
        // Receives null, not an empty list, when no modifier was found.
        pathKeyframeAnimation.setPathModifiers(list4);
    }

    @Override // shape.KeyPathElementContent
    public void resolveKeyPath(KeyPath keyPath, int i, List list, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override // shape.KeyPathElementContent
    public void setValueCallback(Object t, ValueCallback valueCallback) {
        // Only the path key is routed to the animation; any other key is ignored.
        if (t == RenderConstants.path) {
            this.pathAnimation.setValueCallback(valueCallback);
        }
    }

    @Override // shape.PathContent
    public Path getPath() {
        // The cached outline is reused only while the flag is set and the animation's isValid()
        // returns false.
        if (this.pathValid && !this.pathAnimation.isValid()) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            // A hidden shape yields an empty path that is still marked valid.
            this.pathValid = true;
            return this.path;
        }
        Path value = this.pathAnimation.getValue();
        if (value == null) {
            // A null value returns the empty path without setting the flag, so the next call tries
            // again.
            return this.path;
        }
        this.path.set(value);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The trim paths are applied last, to the copied outline after its fill type is set to
        // even-odd.
        this.pathModifiers.applyTrimPath(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override // shape.Content
    public String getName() {
        return this.name;
    }
}
