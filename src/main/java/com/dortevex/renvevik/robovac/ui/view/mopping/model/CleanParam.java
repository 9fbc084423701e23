package com.dortevex.renvevik.robovac.ui.view.mopping.model;

/**
 * A row of the clean-parameter list: a header (the parameter type alone) or one value of that
 * type (its name and value).
 */
public class CleanParam {
    private final String paramType;
    private String paramName;
    private Object paramValue;

    public CleanParam(String paramType) {
        this.paramType = paramType;
    }

    public CleanParam(String paramType, String paramName, Object paramValue) {
        this.paramType = paramType;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public Object getParamValue() {
        return paramValue;
    }
}
