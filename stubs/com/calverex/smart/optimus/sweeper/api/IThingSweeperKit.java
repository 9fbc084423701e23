// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.optimus.sweeper.api;

import com.calverex.smart.android.sweeper.IThingSweeper;

/** The sweeper kit's map cloud: the same calls as the home SDK's sweeper (hand-written). */
public interface IThingSweeperKit extends IThingSweeper {
}
