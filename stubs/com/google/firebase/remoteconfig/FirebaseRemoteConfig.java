// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): no
// config server is reached from here. Fetching completes successfully with no values, activating
// finds nothing new, and a key reads as its in-app default, else as Firebase's static default (0
// for a long). The app sets no defaults; a test may, and a test may make fetches fail as on a flaky
// network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    public static Exception fetchFailure;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // The app's settings carry no options, so there is nothing to apply.
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetchFailure == null ? Tasks.forResult(null) : Tasks.forException(fetchFailure);
    }

    // True would mean fetched values replaced the active ones; a fetch here brings none.
    public Task<Boolean> fetchAndActivate() {
        // Ignores fetchFailure, so this always succeeds, whereas in Firebase a failed fetch fails
        // this task too.
        return Tasks.forResult(false);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        // A default that is not a whole number throws NumberFormatException in this stub, where
        // Firebase gives 0 instead.
        return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.toString());
    }
}
