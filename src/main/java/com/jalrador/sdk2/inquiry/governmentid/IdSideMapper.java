/*
 * Maps an ID config side to a capture side: Front and FrontOrBack both become Front, and every
 * other value falls through the default to Back.
 */
package com.jalrador.sdk2.inquiry.governmentid;

import capture.IdCapture;

public abstract class IdSideMapper {
  public static final IdCapture.IdSide toIdSide(IdConfig.Side idConfigSide) {
    return mapIdSide(idConfigSide);
  }

  private static final IdCapture.IdSide mapIdSide(IdConfig.Side idConfigSide) {
    IdCapture.IdSide idSide;
    switch (idConfigSide) {
      case Front:
      case FrontOrBack:
        idSide = IdCapture.IdSide.Front;
        break;
      default:
        idSide = IdCapture.IdSide.Back;
    }

    return idSide;
  }
}
