// Stand-in for a minified kotlin name: the debug metadata annotation of a suspend lambda.
package a0.p.j.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e {
    String c();

    String f();

    int[] l();

    String m();
}
