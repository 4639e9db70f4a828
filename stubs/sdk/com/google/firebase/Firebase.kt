// Stand-in for Firebase's entry point com.google.firebase.Firebase (see ktx/Firebase.kt).
package com.google.firebase

object Firebase
