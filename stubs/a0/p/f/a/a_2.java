// Stand-in for a minified kotlin name: the sum of a coroutine context element and a context.
package a0.p.f.a;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static CoroutineContext d(b0.a.l1 element, b0.a.c0_2 context) {
        return element.job.plus(context.dispatcher);
    }
}
