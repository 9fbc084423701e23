package com.dortevex.basiccomp.utils;

/**
 * 各类状态管理类
 */
public class StateUtils {

}
