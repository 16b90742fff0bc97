// Stand-in for the list library (not served here): a fragment showing an RVSimpleAdapter (b_4) in the
// list base_fragment_rv inside the refresh layout c. It calls c() to load once the view exists, b()
// when the list is pulled down and a() when the list is scrolled to its end while e allows it.
package com.zhouwei.rvadapterlib.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zhouwei.rvadapterlib.R;
import com.zhouwei.rvadapterlib.base.RVSimpleAdapter;

public abstract class AbsBaseFragment<T> extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RVSimpleAdapter b_4 = new RVSimpleAdapter();
    public SwipeRefreshLayout c;
    public boolean e = true;

    public abstract void a();

    public abstract void b();

    public abstract void c();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        c = (SwipeRefreshLayout) view.findViewById(R.id.base_fragment_refresh);
        c.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                b();
            }
        });
        ListView list = (ListView) view.findViewById(R.id.base_fragment_rv);
        list.setAdapter(b_4);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (e && total > 0 && first + visible >= total) {
                    a();
                }
            }
        });
        c();
    }
}
