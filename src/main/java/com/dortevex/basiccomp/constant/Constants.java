package com.dortevex.basiccomp.constant;

/**
 * A namespace for nested groups; it declares no values itself.
 */
public class Constants {

    /**
     * 网络请求响应码
     */
    public interface RespondCode {
    }
}
