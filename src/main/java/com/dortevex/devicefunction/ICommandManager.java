/*
 * Declares no methods; CommandManager implements it.
 */
package com.dortevex.devicefunction;

public interface ICommandManager {
}
