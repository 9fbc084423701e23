package com.weldelia.eufycommon.user.response

class UploadLogUrlResponse : BaseRespond()
