package idcapture.ui;

/**
 * Resource identifiers used by the capture UI.
 */
public abstract class IdCaptureResources {

    /**
     * View id of the background blur.
     */
    public static final int captureLayoutId = R.id.backgroundBlur;
}
