package com.dortevex.core.netscene.respond;

public class MainMenuRedDotResponse extends BaseRespond {
}
