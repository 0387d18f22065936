// Stand-in for a minified kotlin name: the marker of a synthetic constructor.
package a0.r.c;

public final class f {
}
