package com.dortevex.basiccomp.utils;

/**
 * 图片处理相关控制器类
 */
public class ImageProcessingUtils {

}
