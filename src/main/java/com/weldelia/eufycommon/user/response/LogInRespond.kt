package com.weldelia.eufycommon.user.response

class LogInRespond : BaseRespond()
