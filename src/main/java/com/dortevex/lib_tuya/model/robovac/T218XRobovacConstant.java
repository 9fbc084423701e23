/*
 * Extends RobovacConstant with four more data-point ids, 112 through 115, each stored as a string.
 */
package com.dortevex.lib_tuya.model.robovac;

public class T218XRobovacConstant extends RobovacConstant{

    public static final String ROBOVAC_DPS_ID_112 = "112";

    public static final String ROBOVAC_DPS_ID_113 = "113";

    public static final String ROBOVAC_DPS_ID_114 = "114";

    public static final String ROBOVAC_DPS_ID_115 = "115";

}
