/*
 * Response carrying first_versions, a string-to-string map that defaults to empty.
 */
package com.solnetec.novice_guidance.mapping_guidance.bean

import com.dortevex.core.netscene.respond.BaseRespond

class SetPetDialogResponseBean : BaseRespond() {
    var first_versions: Map<String, String> = emptyMap()
}
