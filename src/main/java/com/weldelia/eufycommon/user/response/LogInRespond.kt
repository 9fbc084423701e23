/*
 * Extends BaseRespond without adding fields or methods; all behavior comes from BaseRespond.
 */
package com.weldelia.eufycommon.user.response

import com.dortevex.core.netscene.respond.BaseRespond

class LogInRespond : BaseRespond()
