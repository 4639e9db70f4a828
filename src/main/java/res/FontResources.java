package res;

import com.torrerix.android.R;

/**
 * The app's font files, one a weight (res/font).
 */
public abstract class FontResources {

    public static final int bold = R.font.pepi_bold;
    public static final int semiBold = R.font.pepi_semibold;
    public static final int medium = R.font.pepi_medium;
    public static final int light = R.font.pepi_light;
    public static final int regular = R.font.pepi_regular;

}
