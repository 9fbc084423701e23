package com.dortevex.renvevik.device.device.robovac.service.impl.L50

import com.dortevex.renvevik.device.device.robovac.service.IRobovacStationOperate

class L50RobovacStationOperate : IRobovacStationOperate {
    override fun isRobovacHasTask(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isRobovacOnStation(): Boolean {
        TODO("Not yet implemented")
    }

}
