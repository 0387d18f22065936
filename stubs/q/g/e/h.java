// Stand-in for the Firebase app (not served here): one app per process, holding the remote
// config component.
package q.g.e;

public final class h {
    private static final h instance = new h();
    public final Components d = new Components();

    public static h c() {
        return instance;
    }

    /** checks that the app was not deleted: this one never is */
    public void a() {
    }

    public static final class Components {
        private final q.g.e.h0.n remoteConfig = new q.g.e.h0.n();

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
