// Stand-in for a minified kotlin name: Unit, the value a finished suspend lambda returns.
package a0;

public final class m {
    public static final m a = new m();

    private m() {
    }
}
