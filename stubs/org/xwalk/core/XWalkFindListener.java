// Stand-in for Crosswalk's find-in-page listener (a web engine, not rebuilt here).
package org.xwalk.core;

public abstract class XWalkFindListener {
    public abstract void onFindResultReceived(int index, int count, boolean done);
}
