// Stand-in for firebase-config-ktx, which no registry serves: the Remote Config instance of the
// default app. Java reads it as RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
  get() = FirebaseRemoteConfig.getInstance()
