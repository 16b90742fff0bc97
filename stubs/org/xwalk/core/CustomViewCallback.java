// Stand-in for Crosswalk's CustomViewCallback (a web engine, not rebuilt here): named in client callbacks only.
package org.xwalk.core;

public interface CustomViewCallback {
}
