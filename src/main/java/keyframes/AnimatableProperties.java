/*
 * Bundles up to nine keyframe holders, any of which may be null, together with a mutable enabled
 * flag, and exposes them through getters. The no-argument constructor leaves every holder null.
 * buildAnimation wraps this object in a t3.p_2, while the y3.c_2 method a returns null whatever
 * arguments it gets.
 */
package keyframes;

import t3.p_2;

public class AnimatableProperties implements y3.c_2 {
    private final PathKeyframes pathKeyframes;
    private final Animatable animatable;
    private final TextKeyframes scalarKeyframes;
    private final VectorKeyframes opacityKeyframes;
    private final ColorKeyframes shapeKeyframes;
    private final VectorKeyframes positionKeyframes;
    private final VectorKeyframes yKeyframes;
    private final VectorKeyframes rotationKeyframes;
    private final VectorKeyframes scaleKeyframes;
    /**
     * Starts false under both constructors; only setEnabled changes it.
     */
    private boolean enabled = false;

    public AnimatableProperties() {
        // Passes null for all nine holders; the fields are final, so every getter on such an
        // object returns null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no null checks, so order matters: for example, the third
     * argument is the TextKeyframes held as scalarKeyframes, and the fourth is the VectorKeyframes
     * held as opacityKeyframes.
     */
    public AnimatableProperties(PathKeyframes pathKeyframes, Animatable animatable, TextKeyframes scalarKeyframes, VectorKeyframes opacityKeyframes,
                                ColorKeyframes shapeKeyframes, VectorKeyframes positionKeyframes, VectorKeyframes yKeyframes,
                                VectorKeyframes rotationKeyframes, VectorKeyframes scaleKeyframes
    ) {
        this.pathKeyframes = pathKeyframes;
        this.animatable = animatable;
        this.scalarKeyframes = scalarKeyframes;
        this.opacityKeyframes = opacityKeyframes;
        this.shapeKeyframes = shapeKeyframes;
        this.positionKeyframes = positionKeyframes;
        this.yKeyframes = yKeyframes;
        this.rotationKeyframes = rotationKeyframes;
        this.scaleKeyframes = scaleKeyframes;
    }

    /**
     * Hands this object itself to the t3.p_2 constructor, so each call yields a new wrapper over
     * the same holders.
     */
    public p_2 buildAnimation() {
        return new p_2(this);
    }

    /**
     * Ignores composition, layer and layerTransform and returns null, so callers of a must cope
     * with a null result.
     */
    @Override
    public s3.c_2 a(com.airbnb.lottie.n_2 composition, q3.i_2 layer, z3.b_2 layerTransform) {
        return null;
    }

    public PathKeyframes getPathKeyframes() {
        return pathKeyframes;
    }

    public VectorKeyframes getYKeyframes() {
        return yKeyframes;
    }

    public ColorKeyframes getShapeKeyframes() {
        return shapeKeyframes;
    }

    /**
     * Returns the generic Animatable passed second to the constructor.
     */
    public Animatable getAnimatableProperties() {
        return animatable;
    }

    public VectorKeyframes getOpacityKeyframes() {
        return opacityKeyframes;
    }

    public TextKeyframes getScalarKeyframes() {
        return scalarKeyframes;
    }

    public VectorKeyframes getRotationKeyframes() {
        return rotationKeyframes;
    }

    public VectorKeyframes getScaleKeyframes() {
        return scaleKeyframes;
    }

    public VectorKeyframes getPositionKeyframes() {
        return positionKeyframes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
