/*
 * Supplies one shared vector icon whose outline is a single Path made of seven contours, with
 * width and height reported as fixed numbers. Loading the class creates the icon object but not
 * its outline. The first getPath call runs createPath, and every later call returns that same Path
 * object.
 */
package app.icons;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.graphics.Path;

/**
 * Holds a single 66 x 16 {@link VectorIcon} whose path is built lazily.
 */
public abstract class IconCatalog {

    private static final VectorIcon ICON = new VectorIcon() {
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // run createPath only once.
        private final Lazy path = LazyKt.lazy(() -> createPath());
        // Every coordinate stays inside the reported box: x runs from 0.199 to 65.177 and y from
        // 0.522 to 15.296, all below 66 and 16.
        private static Path createPath() {
            Path p = new Path();
            // Each moveTo starts a new contour without drawing a line from the previous point.
            p.moveTo(19.128f, 0.53f);
            p.lineTo(16.393f, 0.53f);
            p.lineTo(16.393f, 14.689f);
            p.lineTo(19.128f, 14.689f);
            p.lineTo(19.128f, 0.53f);
            p.moveTo(3.646f, 11.764f);
            p.lineTo(7.431f, 3.945f);
            p.lineTo(9.513f, 8.240f);
            p.lineTo(3.646f, 11.764f);
            p.moveTo(15.442f, 14.706f);
            p.lineTo(12.778f, 9.212f);
            p.lineTo(15.373f, 7.653f);
            p.lineTo(14.043f, 5.518f);
            p.lineTo(11.677f, 6.939f);
            p.lineTo(9.085f, 1.591f);
            // cubicTo takes two control points and then the end point, so this curve ends at
            // 8.385, 0.804.
            p.cubicTo(8.926f, 1.263f, 8.684f, 0.991f, 8.385f, 0.804f);
            p.cubicTo(8.084f, 0.617f, 7.738f, 0.522f, 7.384f, 0.531f);
            p.cubicTo(7.031f, 0.54f, 6.689f, 0.652f, 6.397f, 0.855f);
            p.cubicTo(6.118f, 1.050f, 5.895f, 1.321f, 5.752f, 1.641f);
            p.lineTo(0.557f, 12.373f);
            p.cubicTo(0.199f, 13.217f, 0.428f, 14.14f, 1.114f, 14.7f);
            p.cubicTo(1.787f, 15.249f, 2.716f, 15.296f, 3.439f, 14.822f);
            p.lineTo(10.614f, 10.512f);
            p.lineTo(12.647f, 14.706f);
            p.lineTo(15.442f, 14.706f);
            p.moveTo(23.532f, 7.151f);
            p.lineTo(27.594f, 7.151f);
            p.cubicTo(29.686f, 7.151f, 30.39f, 6.055f, 30.39f, 4.818f);
            p.cubicTo(30.39f, 3.581f, 29.686f, 2.565f, 27.614f, 2.565f);
            p.lineTo(23.532f, 2.565f);
            p.lineTo(23.532f, 7.151f);
            p.moveTo(28.117f, 0.53f);
            p.cubicTo(32.019f, 0.53f, 33.266f, 2.604f, 33.266f, 4.798f);
            p.cubicTo(33.266f, 6.453f, 32.401f, 8.168f, 30.068f, 8.767f);
            p.lineTo(33.748f, 14.689f);
            p.lineTo(30.651f, 14.689f);
            p.lineTo(27.232f, 9.126f);
            p.lineTo(23.532f, 9.126f);
            p.lineTo(23.532f, 14.689f);
            p.lineTo(20.797f, 14.689f);
            p.lineTo(20.797f, 0.53f);
            p.lineTo(28.117f, 0.53f);
            p.moveTo(34.090f, 2.724f);
            p.lineTo(39.299f, 2.724f);
            p.lineTo(39.299f, 14.689f);
            p.lineTo(42.035f, 14.689f);
            p.lineTo(42.035f, 2.724f);
            p.lineTo(47.243f, 2.724f);
            p.lineTo(47.243f, 0.530f);
            p.lineTo(34.090f, 0.530f);
            p.moveTo(52.527f, 0.530f);
            p.lineTo(48.484f, 0.530f);
            p.lineTo(48.484f, 14.689f);
            p.lineTo(50.958f, 14.689f);
            p.lineTo(50.958f, 4.439f);
            p.cubicTo(50.958f, 3.801f, 50.917f, 3.222f, 50.857f, 2.724f);
            p.lineTo(50.937f, 2.724f);
            p.cubicTo(51.018f, 3.103f, 51.219f, 3.841f, 51.420f, 4.379f);
            p.lineTo(55.483f, 14.690f);
            p.lineTo(58.057f, 14.690f);
            p.lineTo(62.119f, 4.379f);
            p.cubicTo(62.341f, 3.841f, 62.582f, 3.043f, 62.643f, 2.724f);
            p.lineTo(62.723f, 2.724f);
            p.cubicTo(62.663f, 3.243f, 62.623f, 3.861f, 62.623f, 4.439f);
            p.lineTo(62.623f, 14.689f);
            p.lineTo(65.177f, 14.689f);
            p.lineTo(65.177f, 0.530f);
            p.lineTo(61.094f, 0.530f);
            p.lineTo(57.253f, 10.402f);
            p.cubicTo(57.032f, 11.0f, 56.911f, 11.359f, 56.830f, 11.838f);
            p.lineTo(56.790f, 11.838f);
            p.cubicTo(56.719f, 11.412f, 56.616f, 11.097f, 56.452f, 10.598f);
            p.lineTo(52.527f, 0.530f);
            // close() applies only to the current contour, the one begun by the moveTo to 52.527,
            // 0.530; earlier contours are not affected.
            p.close();
            return p;
        }

        // Width and height are constants that match the coordinate range of the path rather than
        // being measured from it.
        @Override
        public float getWidth() {
            return 66f;
        }

        @Override
        public float getHeight() {
            return 16f;
        }

        // Returns the shared Path. Changing it, for example with transform or reset, would change
        // what every later caller draws.
        @Override
        public Path getPath() {
            return (Path) path.getValue();
        }
    };

    /**
     * Always returns the same anonymous instance created at class initialization.
     */
    public static VectorIcon getIcon() {
        return ICON;
    }
}
