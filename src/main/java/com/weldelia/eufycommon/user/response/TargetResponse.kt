package com.weldelia.eufycommon.user.response

class TargetResponse : BaseRespond()
