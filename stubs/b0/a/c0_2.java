// Stand-in for a minified kotlinx-coroutines name: a dispatcher, holding the real one.
package b0.a;

import kotlinx.coroutines.CoroutineDispatcher;

public final class c0_2 {
    public final CoroutineDispatcher dispatcher;

    public c0_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
