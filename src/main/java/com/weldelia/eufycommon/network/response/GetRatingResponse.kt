package com.weldelia.eufycommon.network.response

import com.weldelia.eufycommon.user.response.BaseRespond

class GetRatingResponse : BaseRespond()
