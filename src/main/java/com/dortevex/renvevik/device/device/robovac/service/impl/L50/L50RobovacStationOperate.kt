package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate

class L50RobovacStationOperate : IRobovacStationOperate {
    override val isRobovacHasTask: Boolean get() {
        TODO("Not yet implemented")
    }

    override val isRobovacOnStation: Boolean get() {
        TODO("Not yet implemented")
    }

}
