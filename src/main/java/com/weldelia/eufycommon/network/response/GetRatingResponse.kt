/*
 * Declares a subclass of BaseRespond that adds no members of its own.
 */
package com.weldelia.eufycommon.network.response

import com.dortevex.core.netscene.respond.BaseRespond

class GetRatingResponse : BaseRespond()
