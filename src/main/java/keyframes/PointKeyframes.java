package keyframes;

import java.util.List;

public class PointKeyframes extends BaseKeyframes {

    public PointKeyframes(List keyframes) {
        super(keyframes);
    }

    /**
     * The return type is narrowed to t3.m_2, so callers need no cast.
     */
    @Override
    public t3.m_2 createAnimation() {
        return new t3.m_2(values);
    }
}
