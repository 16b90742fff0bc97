package com.belnora.rarebrowserpro.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import util.StringDecoder;

import model.Bookmark;

public class PlayerFragmentDialog extends DialogFragment implements View.OnClickListener {
    public Bookmark video;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(com.belnora.rarebrowser.unsafe.R.layout.dialog_playerchoice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView1 = view.findViewById(com.belnora.rarebrowser.unsafe.R.id.text1);
        textView1.setText(video.title);

        TextView textView2 = view.findViewById(android.support.v4.R.id.text2);
        textView2.setText(video.url);


        int[] ids = {
                com.belnora.rarebrowser.unsafe.R.id.wearvideo,
                com.belnora.rarebrowser.unsafe.R.id.lwvideo,
                com.belnora.rarebrowser.unsafe.R.id.others,
                com.belnora.rarebrowser.unsafe.R.id.back
        };

        for (int id : ids)
            view.findViewById(id).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.belnora.rarebrowser.unsafe.R.id.wearvideo:
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    intent.putExtra(StringDecoder.decode("", ""), 1);
                    intent.putExtra(StringDecoder.decode("", ""), video.url);
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                break;
            case com.belnora.rarebrowser.unsafe.R.id.lwvideo:
                try {
                    Intent intent1 = new Intent();
                    intent1.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    intent1.setAction(StringDecoder.decode("", ""));
                    intent1.setData(Uri.parse(video.url));
                    intent1.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    startActivity(intent1);
                } catch (Exception e) {
                    Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                break;
            case com.belnora.rarebrowser.unsafe.R.id.others:
                try {
                    Intent intent3 = new Intent(StringDecoder.decode("", ""));
                    intent3.setDataAndType(Uri.parse(video.url), StringDecoder.decode("", ""));
                    startActivity(intent3);
                } catch (Exception e) {
                    Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
                break;
            case com.belnora.rarebrowser.unsafe.R.id.back:
                dismiss();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("video", video);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // recreated by the system, which does not set the field
            video = (Bookmark) savedInstanceState.getSerializable("video");
        }
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
    }
}
