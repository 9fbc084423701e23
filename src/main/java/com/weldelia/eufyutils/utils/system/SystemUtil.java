/*
 * A public class that declares no fields, constructors or methods.
 */
package com.weldelia.eufyutils.utils.system;

public class SystemUtil {
}
