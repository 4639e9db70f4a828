package com.jalrador.sdk2.inquiry.shared.inquiry_session

/** The configuration an inquiry's session is made with (written from `InquirySessionFactoryImpl`; nothing reads any of it yet). */
class InquirySessionConfig
