/*
 * Holds image dimensions, title, icon name and subtitle, with a bitmap attached separately through
 * setBitmap. The bitmap is null until it is set. scale builds a new instance instead of changing
 * this one.
 */
package app.render;

import android.graphics.Bitmap;

public class ScaledImage {

    private Bitmap bitmap;
    private final int width;
    private final int height;
    private final String title;
    private final String iconName;
    private final String subtitle;

    public ScaledImage(int width, int height, String title, String iconName, String subtitle) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.iconName = iconName;
        this.subtitle = subtitle;
    }

    /**
     * Returns a copy of this ScaledImage with dimensions multiplied by the given factor.
     * The bitmap is rescaled accordingly if present.
     *
     * @param factor the scaling factor
     * @return scaled ScaledImage copy
     */
    public ScaledImage scale(float factor) {
        // The int cast truncates the dimensions: width 15 with factor 1.5 gives 22.5, which is
        // stored as 22.
        ScaledImage scaled = new ScaledImage(
                (int) (width * factor),
                (int) (height * factor),
                title,
                iconName,
                subtitle
        );
        // With no bitmap, the copy carries only the dimensions and text. With one, a bitmap sized
        // to the copy's truncated dimensions is attached with filtering on. This object's own
        // bitmap field is not reassigned.
        if (bitmap != null) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaled.width, scaled.height, true);
            scaled.setBitmap(scaledBitmap);
        }
        return scaled;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getIconName() {
        return iconName;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
