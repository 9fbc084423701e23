package com.dortevex.core.netscene.bean;

public class CaringContent {
}
