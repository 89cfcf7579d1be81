// Stand-in for the factory that firebase-config's registrar hands the component runtime: it gives
// the Remote Config stand-in's instance.
package com.google.firebase.remoteconfig;

import task.Dependencies;

public class RemoteConfigRegistrar {
    public static FirebaseRemoteConfig create(Dependencies dependencies) {
        return FirebaseRemoteConfig.getInstance();
    }
}
