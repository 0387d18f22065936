// Stand-in for a minified kotlin name: the null checks, handing on to kotlin's Intrinsics.
package a0.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
