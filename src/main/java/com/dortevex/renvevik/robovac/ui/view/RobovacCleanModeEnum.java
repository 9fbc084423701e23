/*
 * Names the cleaning modes as enum constants: auto, room, zone, goToPos, cruising and other.
 */
package com.dortevex.renvevik.robovac.ui.view;

public enum  RobovacCleanModeEnum {

    auto, room, zone, goToPos, cruising, other;
}
