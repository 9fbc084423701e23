/*
 * A job service for the Firebase JobDispatcher that only logs when a job starts and does no other
 * work.
 */
package com.dortevex.renvevik.fcm;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.dortevex.basiccomp.utils.LogUtil;

// 与FireBaseJobDispatcher搭配使用
public class MyJobService extends JobService {


    @Override
    public boolean onStartJob(JobParameters job) {
        LogUtil.d(MyJobService.class.getSimpleName(), "Performing long running task in scheduled job");
        // Returning false reports the job as already finished, so no later completion call is
        // expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false asks the dispatcher not to reschedule a stopped job.
        return false;
    }


}
