package com.dortevex.core2.netscene.respond;

public class WetDryDeleteCleanBeanBody {
}
