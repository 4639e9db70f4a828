package idcapture.ui;

/**
 * Styleable attribute ids and their indices.
 */
public abstract class IdCaptureStyleable {

    /**
     * Index of the first attribute.
     */
    public static final int attrIndexFirst = 0;

    /**
     * Index of the second attribute.
     */
    public static final int attrIndexSecond = 1;

    /**
     * Attribute identifiers.
     */
    public static final int[] attributes = new int[] {2130969577, 2130969581};
}
