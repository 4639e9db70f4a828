package idcapture.ui;

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState;

/**
 * Resolves a Government ID state.
 */
public interface GovernmentIdStateProvider {

    /**
     * The flag decides whether hints are enabled in the returned state.
     */
    GovernmentIdState resolveState(boolean enableGrovsHints);
}
