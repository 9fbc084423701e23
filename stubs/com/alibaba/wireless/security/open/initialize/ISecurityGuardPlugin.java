// Stand-in for Alibaba Security Guard's com.alibaba.wireless.security.open.initialize.ISecurityGuardPlugin (not served).
package com.alibaba.wireless.security.open.initialize;

public interface ISecurityGuardPlugin {
}
