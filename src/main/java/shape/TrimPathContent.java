/*
 * Holds the start, end and offset animations of a trim path and passes on their changes. The
 * constructor registers all three on the layer and listens to each, and onValueChanged forwards
 * every update to the listeners added through addListener, as MaskPathContent does for the trim
 * paths it merges. No trimming happens here: the getters expose the animations, type and hidden
 * flag for other code to use.
 */
package shape;

import java.util.ArrayList;
import java.util.List;

import animation.BaseKeyframeAnimation;

import model.TrimPath;

import layer.BaseLayer;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    private final BaseKeyframeAnimation endAnimation;
    private final boolean hidden;
    /**
     * Called in the order they were added; duplicates are kept and nothing removes entries.
     */
    private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList();
    private final String name;
    private final BaseKeyframeAnimation offsetAnimation;
    private final BaseKeyframeAnimation startAnimation;
    private final TrimPath.Type type;

    public TrimPathContent(BaseLayer baseLayer, TrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        BaseKeyframeAnimation createAnimation = trimPath.getStart().createAnimation();
        this.startAnimation = createAnimation;
        baseLayer.addAnimation(createAnimation);
        BaseKeyframeAnimation createAnimation2 = trimPath.getEnd().createAnimation();
        this.endAnimation = createAnimation2;
        baseLayer.addAnimation(createAnimation2);
        BaseKeyframeAnimation createAnimation3 = trimPath.getOffset().createAnimation();
        this.offsetAnimation = createAnimation3;
        baseLayer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override // animation.BaseKeyframeAnimation.AnimationListener
    public void onValueChanged() {
        // A change in any one of the three animations produces one notification to each listener.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    /**
     * Sibling contents play no part in a trim path, so this method does nothing.
     */
    @Override // shape.Content
    public void setContents(List list, List list2) {
    }

    /**
     * Package-private, and used by MaskPathContent to be told about changes in a merged trim path.
     */
    void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public BaseKeyframeAnimation getEnd() {
        return this.endAnimation;
    }

    public BaseKeyframeAnimation getOffset() {
        return this.offsetAnimation;
    }

    public BaseKeyframeAnimation getStart() {
        return this.startAnimation;
    }

    /**
     * Package-private; MaskPathContent reads it to pick which trim paths to merge.
     */
    TrimPath.Type getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
