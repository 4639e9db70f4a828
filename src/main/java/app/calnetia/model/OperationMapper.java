/*
 * Converts a CalneTia into a ScreenCalneTia. The fee percentage and volume limit pass straight
 * through, while the calculated fee and completed-sends limit go through
 * NumberUtils.parseBigDecimalOrZero.
 */
package app.calnetia.model;

import app.common.NumberUtils;
import app.send.model.CalneTia;

public abstract class OperationMapper {
    public static final ScreenCalneTia toOperationDetails(CalneTia calneTia) {
        // A null CalneTia yields null instead of a screen object, so callers must handle null.
        return calneTia != null
                ? new ScreenCalneTia(
                calneTia.getFeePercentage(),
                NumberUtils.parseBigDecimalOrZero(calneTia.getCalculatedFee()),
                calneTia.getVolumeLimit(),
                NumberUtils.parseBigDecimalOrZero(calneTia.getCompletedSendsLimit())
        )
                : null;
    }
}
