package keyframes;

import java.util.List;

public class TextKeyframes extends BaseKeyframes {

    /**
     * The list is kept by reference; nothing here validates it.
     */
    public TextKeyframes(List values) {
        super(values);
    }

    @Override
    public t3.a_2 createAnimation() {
        return new t3.l_2(values);
    }



}
