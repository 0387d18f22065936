// Stand-in for Firebase's remote config component (not served here): it holds the app's one
// remote config.
package q.g.e.h0;

public final class n {
    private final f config = new f();

    public f c() {
        return config;
    }
}
