package com.jalrador.sdk2.camera

/**
 * The camera the government id's controller captures with, as `idcapture.ui.GovernmentIdControllerFactory`
 * hands it over (the tree calls none of its members).
 */
class CaptureCamera
