// Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig
// .FirebaseRemoteConfigSettings): the app builds them with no options set.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
