// Stand-in for a minified androidx name: Preferences, a type argument only (the values are
// androidx Preferences), and its key, holding the real androidx key.
package x.m.b.h;

import androidx.datastore.preferences.core.Preferences;

public abstract class d {
    private d() {
    }

    public static final class a<T> {
        public final Preferences.Key<T> key;

        public a(String name) {
            key = new Preferences.Key<>(name);
        }
    }
}
