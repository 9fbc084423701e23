package com.dortevex.core.netscene.respond;

public class ColorModeStatus {
}
