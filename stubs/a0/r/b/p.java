// Stand-in for a minified kotlin name: a function of two arguments.
package a0.r.b;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
