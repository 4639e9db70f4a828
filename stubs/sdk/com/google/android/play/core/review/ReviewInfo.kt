package com.google.android.play.core.review

/**
 * Stand-in for Play Core's in-app review token (com.google.android.play:review is not served and
 * needs the Play Store): the app only passes it on. Nothing here creates one, so no review is asked for.
 */
abstract class ReviewInfo
