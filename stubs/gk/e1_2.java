// Stand-in for kotlinx.coroutines' JobNode under the generated name the code calls: a handler
// installed on a job, run with the job's cause when it completes; j() is that job.
package gk;

import kotlinx.coroutines.Job;

public abstract class e1_2 {
    /** Set when the node is installed on its job. */
    public Job job;

    public abstract void invoke(Throwable cause);

    public abstract void k(Throwable cause);

    public Job j() {
        return job;
    }
}
