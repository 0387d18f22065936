// Stand-in for a minified kotlin name: a read-only property delegate, handing on to kotlin's.
package a0.s

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class a<R, T>(private val delegate: ReadOnlyProperty<R, T>) {
    fun a(thisRef: R, property: KProperty<*>): T = delegate.getValue(thisRef, property)
}
