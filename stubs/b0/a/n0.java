// Stand-in for a minified kotlinx-coroutines name: the dispatchers; b_3 is the IO one.
package b0.a;

import kotlinx.coroutines.Dispatchers;

public final class n0 {
    public static final c0_2 b_3 = new c0_2(Dispatchers.getIO());
}
