// Stand-in for a minified kotlinx-coroutines name: a Job, holding the real one.
package b0.a;

import kotlinx.coroutines.Job;

public class l1 {
    public final Job job;

    public l1(Job job) {
        this.job = job;
    }
}
