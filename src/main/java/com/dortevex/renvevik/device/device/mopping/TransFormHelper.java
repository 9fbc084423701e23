/*
 * Converts coordinates between robot space and map space; robot-to-map results are integers, and
 * map-to-robot results are floats.
 */
package com.dortevex.renvevik.device.device.mopping;

public interface TransFormHelper
{
    int transformRobotXToMap(float x);

    int transformRobotYToMap(float y);

    float transformMapToRobotX(float x);

    float transformMapToRobotY(float y);

}
