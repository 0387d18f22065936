// Stand-in for a minified kotlin name: a property, handing on to kotlin.reflect.KProperty.
package a0.v;

public interface f<V> extends kotlin.reflect.KProperty<V> {
}
