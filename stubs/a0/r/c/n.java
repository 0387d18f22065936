// Stand-in for a minified kotlin name: a property reference, handing on to kotlin's.
package a0.r.c;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n extends PropertyReference1Impl implements a0.v.f {
    public n(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
