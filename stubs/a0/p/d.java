// Stand-in for a minified kotlin name: Continuation, handing on to kotlin.coroutines.Continuation.
package a0.p;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
