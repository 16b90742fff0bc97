// Stand-in for the list library (not served here): a ListView adapter over the cells in a, with an
// empty cell b and a loading cell d; g and h tell whether d and b are shown.
package com.zhouwei.rvadapterlib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class RVSimpleAdapter extends BaseAdapter {

    /** A cell that shows a given view (a plain one where none is given) as item type mode. */
    public static class ViewCell implements Cell {
        public View view;
        public int mode;

        @Override
        public int getItemType() {
            return mode;
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RVBaseViewHolder(view != null ? view : new View(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
        }
    }

    public final List<Cell> a = new ArrayList<>();
    public final ViewCell b = new ViewCell();
    public final ViewCell d = new ViewCell();
    public boolean g;
    public boolean h;

    public void a(Cell cell) {
        a.add(cell);
        notifyDataSetChanged();
    }

    // removes every cell
    public void c() {
        a.clear();
        g = false;
        h = false;
        notifyDataSetChanged();
    }

    // hides the empty cell
    public void d() {
        if (h) {
            a.remove(b);
            h = false;
            notifyDataSetChanged();
        }
    }

    // hides the loading cell
    public void e() {
        if (g) {
            a.remove(d);
            g = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws the whole list, unlike RecyclerView's range notification.
     */
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a.size();
    }

    @Override
    public Object getItem(int position) {
        return a.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell = a.get(position);
        RVBaseViewHolder holder = cell.onCreateViewHolder(parent, cell.getItemType());
        cell.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
