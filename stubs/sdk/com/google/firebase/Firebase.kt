// Stand-in for Firebase's `com.google.firebase.Firebase` entry object (firebase-common), which the
// crash-reporting extension hangs on. No Firebase project runs here.
package com.google.firebase

object Firebase
