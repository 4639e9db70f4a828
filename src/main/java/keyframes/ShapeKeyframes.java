package keyframes;

import java.util.List;

public class ShapeKeyframes extends BaseKeyframes {

    /**
     * The list is kept by reference; nothing here validates it.
     */
    public ShapeKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override
    public t3.a_2 createAnimation() {
        return new t3.k_2(values);
    }


}
