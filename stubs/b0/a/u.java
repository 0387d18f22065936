// Stand-in for a minified kotlinx-coroutines name: a completable Job, holding the real one.
package b0.a;

import kotlinx.coroutines.CompletableJob;

public final class u extends l1 {
    public u(CompletableJob job) {
        super(job);
    }
}
