package com.belnora.rarebrowserpro.fragment;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zhouwei.rvadapterlib.base.RVBaseViewHolder;
import com.zhouwei.rvadapterlib.base.RVSimpleAdapter;
import com.zhouwei.rvadapterlib.fragment.AbsBaseFragment;

import java.util.ArrayList;

import org.chromium.content.R;

import storage.PrefsStore;
import util.AppUtils;
import model.Bookmark;
import fragmentloader.LoadListThread;
import adapter.BaseItemAdapter;

public abstract class CommonList1Fragment extends AbsBaseFragment<Bookmark> {
    public static final int DEFAULT_TYPE = 0;
    public int selectedPosition = -1;
    public String cacheKey = "";

    /**
     * 配置数据源
     */
    public abstract void configureSource();

    /**
     * 绑定数据
     */
    public abstract void bindItem(BaseItemAdapter<Bookmark> itemAdapter, RVBaseViewHolder holder, int position);


    public final ArrayList<Bookmark> loadCachedItems() {
        ArrayList<Bookmark> newItems = null;
        try {
            newItems = (ArrayList<Bookmark>) PrefsStore.loadObject(getContext(), cacheKey);
        } catch (Exception ex) {
        }
        if (newItems == null) return null;
        if (newItems.isEmpty()) return null;
        return new ArrayList<>(newItems);
    }

    @Override
    public void c() {
        configureSource();
        if (this.c != null)
            this.c.setColorSchemeResources(R.color.refresh_color);

        e = false;
        View footerView = LayoutInflater.from(getContext()).inflate(com.belnora.rarebrowser.unsafe.R.layout.manu_loading, null);
        RVSimpleAdapter adapter = this.b_4;

        if (footerView == null) {
            adapter.c();
            adapter.g = true;
            adapter.a(adapter.d);
        } else {
            adapter.c();
            adapter.g = true;
            adapter.d.view = footerView;
            adapter.d.mode = DEFAULT_TYPE;
            adapter.a(adapter.d);
        }
        new LoadListThread(this).start();

    }

    /**
     * 内容适配器
     */
    public class ItemAdapter extends BaseItemAdapter<Bookmark> {
        public ItemAdapter(Bookmark item) {
            super(item);
        }

        @Override
        public int getItemType() {
            return DEFAULT_TYPE;
        }

        @Override
        public void onBindViewHolder(RVBaseViewHolder holder, int position) {
            bindItem(this, holder, position);
        }

        @Override
        public RVBaseViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(com.belnora.rarebrowser.unsafe.R.layout.item_card1, parent, false);
            return new RVBaseViewHolder(v);
        }
    }


    @Override
    public void a() {

    }

    @Override
    public void b() {
        if (c != null) {
            c.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v2 = inflater.inflate(com.belnora.rarebrowser.unsafe.R.layout.rv_base_fragment_layout, null);
        View bookListView = v2.findViewById(com.belnora.rarebrowser.unsafe.R.id.base_fragment_rv);
        registerForContextMenu(bookListView);
        return v2;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(com.belnora.rarebrowser.unsafe.R.menu.star1, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        loadCachedItems();
        if (selectedPosition < 0)
            return super.onContextItemSelected(item);

        AppUtils.showDialog(getContext());
        return super.onContextItemSelected(item);
    }
}
