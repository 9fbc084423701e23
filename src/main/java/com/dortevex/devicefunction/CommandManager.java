/*
 * Single shared factory that builds command objects for plugs, two bulb models and robovacs from
 * their raw parameters. getInstance returns one instance, created lazily through a holder class.
 */
package com.dortevex.devicefunction;

import com.dortevex.devicefunction.model.bulb.t1012.T1012Command;
import com.dortevex.devicefunction.model.bulb.t1013.T1013Command;
import com.dortevex.devicefunction.model.plug.PlugCommand;
import com.dortevex.devicefunction.model.robovac.RobovacCommand;

public class CommandManager implements ICommandManager{
    public static CommandManager getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The JVM initializes LazyHolder once, on the first getInstance call, so the instance is built
     * then without explicit locking.
     */
    private static class LazyHolder {
        private static final CommandManager instance = new CommandManager();
    }

    private CommandManager() {

    }

    public PlugCommand createPlugCommand(int type) {
        PlugCommand command =  new PlugCommand(type);

        return command;
    }

    public synchronized T1012Command createT1012Command(boolean lightEnabled, int brightness, int rgb) {
        return new T1012Command(lightEnabled, brightness, rgb);
    }

    /**
     * Returns a new builder on each call.
     */
    public T1013Command.Builder newT1013Builder() {
        return new T1013Command.Builder();
    }

    public RobovacCommand createRobovacCommand(byte controlCmd, byte param) {
        RobovacCommand command = new RobovacCommand(controlCmd, param);

        return command;
    }
}
