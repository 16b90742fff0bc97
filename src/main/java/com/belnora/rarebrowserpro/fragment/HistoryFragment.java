package com.belnora.rarebrowserpro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnora.rarebrowserpro.ui.BrowserActivity;
import com.zhouwei.rvadapterlib.base.RVBaseViewHolder;

import util.AppUtils;
import util.StringDecoder;
import model.Bookmark;
import adapter.BaseItemAdapter;

public class HistoryFragment extends CommonList1Fragment {

    /**
     * 处理数据源
     */
    @Override
    public void configureSource() {
        AppUtils.loadLinks(getContext(), true);
        cacheKey = StringDecoder.decode("", "");
    }

    /**
     * 绑定数据
     */
    @Override
    public void bindItem(final BaseItemAdapter<Bookmark> itemAdapter, RVBaseViewHolder holder, final int position) {
        holder.b(com.belnora.rarebrowser.unsafe.R.id.text1, itemAdapter.item.title);
        holder.b(android.support.v4.R.id.text2, itemAdapter.item.url);

        View v = holder.a(com.belnora.rarebrowser.unsafe.R.id.root);

        v.setTag(position);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call an intent here to open a web browser activity
                Intent intent = new Intent(getActivity(), BrowserActivity.class);
                intent.setData(Uri.parse(itemAdapter.item.url));
                startActivity(intent);
            }
        });

        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedPosition = position;
                getActivity().openContextMenu(v);
                return true;
            }
        });
    }

}
