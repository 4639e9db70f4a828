/*
 * Shared base for the list-backed keyframe holders: it keeps the list, hands it back, and decides
 * staticness from it, leaving createAnimation to subclasses.
 */
package keyframes;

import java.util.Arrays;
import java.util.List;

abstract class BaseKeyframes implements Animatable {
    final List values;

    BaseKeyframes(List values) {
        this.values = values;
    }

    @Override
    public List getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static; with one element the result is that Keyframe's own
        // isStatic; two or more elements are never static.
        return values.isEmpty() || (values.size() == 1 && ((com.airbnb.lottie.value.Keyframe) values.get(0)).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string.
        if (!values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
