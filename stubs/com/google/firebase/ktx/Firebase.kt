// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx), which the served
// firebase-common 20.3.3 does not hold: the receiver of the Remote Config extension.
package com.google.firebase.ktx

object Firebase
