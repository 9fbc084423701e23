package com.dortevex.core.netscene.respond;

public class FaqEvaluationResponse extends BaseRespond {
}
