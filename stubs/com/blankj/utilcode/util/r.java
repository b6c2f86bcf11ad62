// Stand-in for utilcode's obfuscated permission-explanation holder: what to do once the explanation is answered.
package com.blankj.utilcode.util;

public final class r {
    public final PermissionUtils.OnExplainListener.ShouldRequest shouldRequest;

    public r(PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
        this.shouldRequest = shouldRequest;
    }
}
