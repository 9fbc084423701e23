package com.dortevex.renvevik.scene.burried

/**
 * AI-see events (module AI_SEE); no screen reports one yet.
 */
class AISee : BaseEventModule()
