// Stand-in for the list library (not served here): holds a cell's view; a(id) finds a view in it,
// b(id, text) sets a text view's text.
package com.zhouwei.rvadapterlib.base;

import android.view.View;
import android.widget.TextView;

public class RVBaseViewHolder {
    public final View itemView;

    public RVBaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View a(int id) {
        return itemView.findViewById(id);
    }

    public void b(int id, String text) {
        ((TextView) a(id)).setText(text);
    }
}
