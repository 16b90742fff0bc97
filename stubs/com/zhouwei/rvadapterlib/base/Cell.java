// Stand-in for the list library (not served here): one cell of an RVSimpleAdapter.
package com.zhouwei.rvadapterlib.base;

import android.view.ViewGroup;

public interface Cell {
    int getItemType();

    RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(RVBaseViewHolder holder, int position);
}
