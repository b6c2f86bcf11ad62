// Stand-in for the picture picker's list pages: a refresh label and the matching media of the activity.
package com.stark.picselect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import app.book.listener.PopupClickListener;

abstract class MediaFragment extends Fragment {
    private final int mode;
    private final String pattern;

    MediaFragment(int mode, String pattern) {
        this.mode = mode;
        this.pattern = pattern;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        List<SelectMediaEntity> shown = new ArrayList<>();
        for (SelectMediaEntity e : activity.media) if (e.getPath().toLowerCase().matches(pattern)) shown.add(e);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView refresh = new TextView(activity);
        refresh.setText("Refresh (" + shown.size() + ")");
        refresh.setPadding(32, 24, 32, 24);
        refresh.setOnClickListener(new PopupClickListener(this, mode));
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown));
        list.setOnItemClickListener((parent, view, position, id) -> activity.onSelect(shown.get(position)));
        root.addView(refresh);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        return root;
    }
}
