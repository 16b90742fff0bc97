package com.belnora.rarebrowserpro.fragment;

import android.view.View;

import com.zhouwei.rvadapterlib.base.RVBaseViewHolder;

import util.StringDecoder;
import model.Bookmark;
import adapter.BaseItemAdapter;

import app.dialog.CommonDialog;

public class MediaFragment extends CommonList1Fragment {
    @Override
    public void configureSource() {
        cacheKey = StringDecoder.decode("", "");

        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setTitle(StringDecoder.decode("", ""));
        dialog.messageText = StringDecoder.decode("", "");
        dialog.buttonMode = 7;
        dialog.show();
    }

    @Override
    public void bindItem(final BaseItemAdapter<Bookmark> itemAdapter, RVBaseViewHolder holder, final int position) {
        holder.b(com.belnora.rarebrowser.unsafe.R.id.text1, itemAdapter.item.title);
        holder.b(android.support.v4.R.id.text2, itemAdapter.item.url);
        View v = holder.a(com.belnora.rarebrowser.unsafe.R.id.root);
        v.setTag(position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerFragmentDialog playerFragmentDialog = new PlayerFragmentDialog();
                playerFragmentDialog.video = itemAdapter.item;
                playerFragmentDialog.show(getFragmentManager(), StringDecoder.decode("", ""));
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
