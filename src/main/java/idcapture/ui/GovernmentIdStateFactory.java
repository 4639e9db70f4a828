package idcapture.ui;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState;

/**
 * Creates a Government ID state.
 */
public interface GovernmentIdStateFactory {
    /**
     * The flag decides whether hints are enabled in the created state.
     */
    GovernmentIdState createState(boolean enableGrovsHints);
}
