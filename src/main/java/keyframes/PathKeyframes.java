package keyframes;

import java.util.List;

/**
 * Unlike BaseKeyframes, an empty list does not count as static here.
 */
public class PathKeyframes implements Animatable {
    private final List values;

    public PathKeyframes(List values) {
        this.values = values;
    }

    @Override
    public t3.a_2 createAnimation() {
        // This needs at least one keyframe, or get(0) throws. The first keyframe alone decides
        // between k_2 and j_2.
        if (((E3.a_2) values.get(0)).i()) {
            return new t3.k_2(values);
        }

        return new t3.j_2(values);
    }

    @Override
    public List getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        return this.values.size() == 1 && ((E3.a_2) this.values.get(0)).i();
    }




}
