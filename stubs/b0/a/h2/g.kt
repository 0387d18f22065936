// Stand-in for a minified kotlinx-coroutines name: the catch operator, handing on to Flow.catch.
package b0.a.h2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class g<T>(flow: Flow<T>, catcher: suspend FlowCollector<T>.(Throwable) -> Unit) : c<T>(flow.catch(catcher))
