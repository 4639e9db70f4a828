// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase; the services hung on
// it (remoteConfig, ...) are stand-ins too, as Firebase needs its servers and a project setup.
package com.google.firebase.ktx

object Firebase
