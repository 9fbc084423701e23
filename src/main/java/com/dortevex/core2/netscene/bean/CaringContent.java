package com.dortevex.core2.netscene.bean;

public class CaringContent {
}
