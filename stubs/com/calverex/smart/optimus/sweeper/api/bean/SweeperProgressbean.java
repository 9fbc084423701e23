// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api.bean;

public class SweeperProgressbean {
    public long getId() { return 0; }
    public int getRate() { return 0; }
    public int getStatus() { return 0; }
}
