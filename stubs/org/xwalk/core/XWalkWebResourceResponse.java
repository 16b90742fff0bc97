// Stand-in for Crosswalk's XWalkWebResourceResponse (a web engine, not rebuilt here): named in client callbacks only.
package org.xwalk.core;

public class XWalkWebResourceResponse {
}
