// Stand-in for Firebase JobDispatcher's JobParameters (not served): the job a JobService is handed.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
