package keyframes;

import java.util.List;

public class VectorKeyframes extends BaseKeyframes {


    /**
     * Every animation that createAnimation builds gets this same list object.
     */
    public VectorKeyframes(List values) {
        super(values);
    }

    @Override
    public t3.a_2 createAnimation() {
        return new t3.d_2(values);
    }


}
