package com.jalrador.sdk2.camera

/**
 * The camera the government id's controller captures with, under the obfuscated name that
 * `idcapture.ui.GovernmentIdControllerFactory` gives it (the tree calls none of its members).
 */
@Suppress("ClassName")
class a_2
