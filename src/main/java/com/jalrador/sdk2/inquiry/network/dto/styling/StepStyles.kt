package com.jalrador.sdk2.inquiry.network.dto.styling

/** The styles the identity provider gives a step (its screens' looks), handed back to the host with a cancel. */
interface StepStyles
