// Stand-in for a minified kotlin name: the base of a suspend lambda. It is a continuation that
// hands context and results on to its completion; invoking it runs k.
package a0.p.j.a;

import kotlin.coroutines.CoroutineContext;

public abstract class h implements a0.p.d<Object> {
    private final a0.p.d<Object> completion;

    public h(int arity, a0.p.d<Object> completion) {
        this.completion = completion;
    }

    /** create: a new instance bound to receiver, completing through continuation */
    public abstract a0.p.d<a0.m> h(Object receiver, a0.p.d<?> continuation);

    /** invoke */
    public abstract Object k(Object receiver, Object completion);

    /** invokeSuspend */
    public abstract Object o(Object result);

    public Object invoke(Object receiver, Object completion) {
        return k(receiver, completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // a successful Result is its plain value
        completion.resumeWith(o(result));
    }
}
