// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.home.sdk.bean.scene.condition;

import com.tuya.smart.home.sdk.bean.scene.ConditionActionBean;

public class ConditionListBean {
    public ConditionListBean(ConditionActionBean conditionActionBean1) { }
    public ConditionListBean() { }
    public void setEntityName(Object o1) { }
    public void setEntityType(Object o1) { }
    public void setId(Object o1) { }
    public void setNewIcon(Object o1) { }
    public void setOperators(Object o1) { }
}
