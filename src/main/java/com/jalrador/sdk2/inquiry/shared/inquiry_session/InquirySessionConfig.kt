package com.jalrador.sdk2.inquiry.shared.inquiry_session

/** The configuration an inquiry's session is made with (nothing reads any of it). */
class InquirySessionConfig
