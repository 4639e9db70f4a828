package com.jalrador.sdk2.inquiry.types

/** A text extractor backed by an on-device model, loaded by name when the app ships one (`inquiry.support.ExtractorLoader`). */
interface ModelBackedExtractor
