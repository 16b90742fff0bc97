// Stand-in for Crosswalk's XWalkWebResourceRequest (a web engine, not rebuilt here): named in client callbacks only.
package org.xwalk.core;

public class XWalkWebResourceRequest {
}
