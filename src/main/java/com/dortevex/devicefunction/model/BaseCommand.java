/*
 * Base for device commands. It carries a session id, which stays 0 until setSessionId, and leaves
 * encode to subclasses.
 */
package com.dortevex.devicefunction.model;

public abstract class BaseCommand implements IBaseCommand {
    private int mSessionId;

    public int getSessionId() {
        return mSessionId;
    }

    public void setSessionId(int sessionId) {
        mSessionId = sessionId;
    }

    @Override
    public String toString() {
        return "BaseCommand{" +
                "mSessionId=" + mSessionId +
                '}';
    }
}
