package keyframes;

import java.util.Arrays;
import java.util.List;

public class SplitPathKeyframes extends BaseKeyframes {

    /**
     * The list is rewritten in place before it is stored, so it must support set and must not be
     * shared with code that expects the old entries.
     */
    public SplitPathKeyframes(List keyframes) {
        super(alignAll(keyframes));
    }

    // When start and end values have a different number of positions, both are resampled onto the merged positions
    private static E3.a_2 alignKeyframes(E3.a_2 keyframe) {
        y3.d_2 startPath = (y3.d_2) keyframe.b;
        y3.d_2 endPath = (y3.d_2) keyframe.c;
        // If either value is null, the keyframe is kept unchanged.
        if (startPath != null && endPath != null) {
            // Only a difference in length triggers resampling. Values of equal length are kept as
            // they are, even if their positions differ.
            if (startPath.e().length != endPath.e().length) {
                float[] points = mergeSortedUnique(startPath.e(), endPath.e());

                // Both values are resampled onto one merged position array. Whatever keyframe.b
                // returns then replaces the original in the list.
                return keyframe.b(startPath.b(points), endPath.b(points));
            }
        }

        return keyframe;
    }

    /**
     * Every element must be an E3.a_2, or the cast throws. The same list is returned, not a copy.
     */
    private static List alignAll(List keyframes) {
        for (int i=0; i < keyframes.size(); i++) {
            keyframes.set(i, alignKeyframes((E3.a_2) keyframes.get(i)));
        }

        return keyframes;
    }

    /**
     * For example, {0, 0.5, 1} and {0, 0.25, 1} give {0, 0.25, 0.5, 1}. Two empty inputs give an
     * empty array.
     */
    static float[] mergeSortedUnique(float[] first, float[] second) {
        // 1) Совмещаем массивы
        float[] full = new float[first.length + second.length];
        System.arraycopy(first, 0, full, 0, first.length);
        System.arraycopy(second, 0, full, first.length, second.length);

        // 2) Сортируем в естественном порядке
        Arrays.sort(full);

        // 3) Убираем дубли in-place, сдвигая уникальные вперед
        float last = Float.NaN;   // заведомо не совпадает с первым элементом
        int write = 0;

        // This single pass removes all duplicates only because full is already sorted, which puts
        // equal values next to each other.
        for (int read = 0; read < full.length; read++) {
            float v = full[read];
            // The == test treats -0.0 and 0.0 as equal, so only -0.0 is kept, since the sort puts
            // it first. NaN never equals itself, so every NaN is kept.
            if (v != last) {
                full[write++] = v;
                last = v;
            }
        }

        // 4) Вернём только уникальные значения
        return Arrays.copyOfRange(full, 0, write);
    }

    @Override
    public t3.a_2 createAnimation() {
        return new t3.e_2(values);
    }

}
