/*
 * Singleton BleManager bound to one fixed service UUID. It passes the same characteristic UUID for
 * notifications and writes, and pairs replies with commands by their byte at index 3.
 */
package com.dortevex.old_configure.strategy.ble;

/**
 * home device btConnect
 *
 */

public class RenveVikBleManager extends BleManager {

    public static RenveVikBleManager getInstance() {
        return Singleton.INSTANCE;
    }

    private static final class Singleton {
        private static final RenveVikBleManager INSTANCE = new RenveVikBleManager();
    }

    private RenveVikBleManager() {
        super();
        init("253bffe9-8987-48a3-b1b5-d3c506fea2dd", "491bb557-e129-4cf3-b8ae-bbc3c8752235",
                "491bb557-e129-4cf3-b8ae-bbc3c8752235");
    }

    @Override
    public boolean isSameCommand(byte[] lastCommand, byte[] bytes) {
        // A reply answers the command in flight when byte 3 matches: a sent {.., .., .., 0x21} and
        // a received {.., .., .., 0x21, ..} match. A null on either side never matches.
        return lastCommand != null
                && bytes != null
                && lastCommand[3] == bytes[3];
    }


}
