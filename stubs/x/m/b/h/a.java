// Stand-in for a minified androidx name: MutablePreferences, wrapping the real ones of an edit.
package x.m.b.h;

import androidx.datastore.preferences.core.MutablePreferences;

public final class a {
    private final MutablePreferences preferences;

    public a(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** set */
    public <T> void d(d.a<T> key, T value) {
        preferences.set(key.key, value);
    }
}
