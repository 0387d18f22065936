// Stand-in for a minified kotlinx-coroutines name: a Flow, handing on to the flow it wraps.
package b0.a.h2

import kotlinx.coroutines.flow.Flow

open class c<T>(flow: Flow<T>) : Flow<T> by flow
