// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene;

public class ConditionActionBean {
    public ConditionActionBean(ConditionRespBean conditionRespBean1) { }
    public ConditionActionBean() { }
    public Object getEntityName() { return null; }
    public Object getEntityType() { return null; }
    public Object getId() { return null; }
    public Object getNewIcon() { return null; }
    public Object getOperators() { return null; }
}
