/*
 * A single process-wide registry of TCP controllers. createController instantiates a controller
 * class through its no-argument constructor and records it with the inherited addController, and
 * TcpBaseController.release removes it again. The returned controller is not initialized, so the
 * caller must call init before sending commands.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.internal.BaseControllerManager;

/**
 * Tcp 控制器管理器.
 */

public class TcpControllerManager extends BaseControllerManager {
    private TcpControllerManager() {

    }

    private static class LazyHolder {
        final static TcpControllerManager instance = new TcpControllerManager();
    }

    public static TcpControllerManager getInstance() {
        return LazyHolder.instance;
    }

    public <COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus, CONTROLLER_INTERFACE extends TcpBaseController<COMMAND, STATUS>>
        CONTROLLER_INTERFACE createController(Class<CONTROLLER_INTERFACE> controllerInterfaceClass) {
        CONTROLLER_INTERFACE controller;
        try {
            // Both reflection failures are logged and rethrown unchecked, so callers never receive
            // a null controller.
            controller = controllerInterfaceClass.newInstance();
            addController(controller);
            return controller;
        } catch (InstantiationException e) {
            LogUtil.warnThrowable(this, "newController() InstantiationException e = ", e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            LogUtil.warnThrowable(this, "newController() IllegalAccessException e = ", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onReleased() {
        // do nothing
    }
}
