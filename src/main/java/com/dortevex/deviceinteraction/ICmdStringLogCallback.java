/*
 * Extends ICmdCallback with two hooks that each receive one command-related String.
 */
package com.dortevex.deviceinteraction;

/**
 * 主要用于打印日志
 */
public interface ICmdStringLogCallback extends ICmdCallback {
    void printCmd(String cmd);

    void printCmdString(String cmdString);
}
