package com.dortevex.core.netscene.bean;

/**
 * A device as the share lists name it: id, the user's name for it and its product.
 */
public class DeviceShortcutBean {
    public String id = null;
    public String alias_name = null;
    public ProductBean product = null;
}
