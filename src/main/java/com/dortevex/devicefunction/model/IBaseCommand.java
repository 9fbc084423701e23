/*
 * Contract for commands that produce their byte encoding through encode.
 */
package com.dortevex.devicefunction.model;

public interface IBaseCommand {
    /**
     * 命令转字节流
     */
    byte[] encode();

}
