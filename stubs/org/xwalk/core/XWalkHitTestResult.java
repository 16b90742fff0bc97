// Stand-in for Crosswalk's hit-test result (a web engine, not rebuilt here): what lies under a long
// press, unknown until set.
package org.xwalk.core;

public class XWalkHitTestResult {
    public enum type {
        UNKNOWN_TYPE, IMAGE_TYPE, SRC_ANCHOR_TYPE, SRC_IMAGE_ANCHOR_TYPE
    }

    private type resultType = type.UNKNOWN_TYPE;

    public type getType() {
        return resultType;
    }

    public void setType(type resultType) {
        this.resultType = resultType;
    }
}
