// Stand-in for Firebase Remote Config (its server is not here): a run or a test publishes values
// as the console would, and fetchAndActivate makes the published values the active ones.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    /** the app's one remote config */
    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public synchronized void publish(String key, String value) {
        published.put(key, value);
    }

    /** true when values were published since the last activation */
    public synchronized boolean fetchAndActivate() {
        // Runs synchronously and returns the boolean itself, unlike Firebase, whose
        // fetchAndActivate returns a Task that completes later.
        if (published.equals(active)) return false;
        active.clear();
        active.putAll(published);
        return true;
    }

    /** the active value, or "" as Firebase gives for a key it has no value for */
    public synchronized String getString(String key) {
        return active.getOrDefault(key, "");
    }
}
