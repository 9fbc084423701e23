/*
 * Names the kinds of room map edit: none, divide, merge, rename and reset.
 */
package com.dortevex.devicefunction.model.moping;

public enum RoomEditType {
    none,
    divide,
    merge,
    rename,
    reset,

}
