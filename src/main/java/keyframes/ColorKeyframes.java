package keyframes;

import java.util.List;

public class ColorKeyframes extends BaseKeyframes {

    /**
     * The list is kept by reference and is not checked for null.
     */
    public ColorKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override
    public t3.a_2 createAnimation() {
        return new t3.f_2(values);
    }

}
