// Stand-in for the factory that firebase-installations' registrar hands the component runtime:
// it builds the installations of the app context that the dependencies give.
package com.google.firebase.installations;

import android.content.Context;

import task.Dependencies;

public class FirebaseInstallationsRegistrar {
    public static FirebaseInstallations create(Dependencies dependencies) {
        return new FirebaseInstallations(dependencies.get(Context.class));
    }
}
