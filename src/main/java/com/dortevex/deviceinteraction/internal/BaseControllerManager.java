/*
 * Keeps a shared list of controllers and applies bulk operations to it. addController appends a
 * non-null controller unless an equal one is already listed. releaseAll empties the list, calling
 * release() on each removed controller, then runs the subclass hook onReleased(). setAllWorking
 * pushes one working flag to every listed controller.
 */
package com.dortevex.deviceinteraction.internal;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseControllerManager {

    private final String tag = getClass().getSimpleName();

    private List<IBaseController> controllers = new ArrayList<>();

    protected void addController(IBaseController controller) {
        if (controller == null) {
            throw new IllegalArgumentException("controller can not be null");
        }

        // contains() uses equals(), so re-adding an equal controller is silently ignored rather
        // than duplicated.
        if (controllers == null || controllers.contains(controller)) {
            return;
        }

        controllers.add(controller);
    }

    public void releaseAll() {
        LogUtil.info(tag, "release all controllers' cache");
        if (controllers != null) {
            Iterator<IBaseController> it = controllers.iterator();
            while (it.hasNext()) {
                IBaseController controller = it.next();
                // Because the controller is removed before release(), a release() that calls
                // removeController on itself finds contains() false, and the list is not changed
                // mid-iteration.
                it.remove();
                //release controller cache
                if (controller != null) {
                    controller.release();
                }
            }
        }
        onReleased();
    }

    public void removeController(IBaseController controller) {
        LogUtil.info(tag, "remove the controller from cache");
        if (controller == null) {
            throw new IllegalArgumentException("controller can't be null");
        }

        if (controllers.contains(controller)) {
            controllers.remove(controller);
        }
    }

    public void setAllWorking(boolean working) {
        for (IBaseController controller : controllers) {
            try {
                // Only controllers whose state differs are updated, so listeners hear only about
                // real changes; a DeviceInteractionException from one controller is logged and the
                // loop continues.
                if (controller != null && controller.isWorking() != working) {
                    controller.setWorking(working);
                    controller.notifyDriverWorkingStatusListeners();
                }
            } catch (DeviceInteractionException e) {
                LogUtil.error(tag, "set the controller's work state to working failed, we skip the exception.");
            }
        }
    }

    protected abstract void onReleased();
}
