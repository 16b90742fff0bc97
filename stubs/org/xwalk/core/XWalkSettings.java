// Stand-in for Crosswalk's settings (a web engine, not rebuilt here): the JavaScript switch.
package org.xwalk.core;

public class XWalkSettings {
    private boolean javaScriptEnabled;

    public boolean getJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        javaScriptEnabled = enabled;
    }
}
