// Stand-in for minified kotlinx-coroutines helpers, handing on to kotlinx.coroutines and kotlin.
package y.c.z;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class a {
    /** Job() with its default (no) parent */
    public static b0.a.u c(Job parent, int defaults, Object marker) {
        return new b0.a.u(JobKt.Job(parent));
    }

    /** CoroutineScope(context) */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** scope.launch(block = block), with the default context and start */
    public static Job U(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults, Object marker) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** throws the exception of a failed result */
    public static void r0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
