// Stand-in for the maker's picture picker: lists the images on external storage; a tap hands one back.
package com.stark.picselect.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import options.PictureSelectConfig;

public class PictureSelectActivity extends AppCompatActivity {
    private static final int CONTAINER = android.R.id.tabcontent;
    /** The images found on external storage, by path. */
    public final List<SelectMediaEntity> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this), tabs = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs);
        String[] names = {"All", "Photo", "Video"};
        Class<?>[] pages = {SelectAllFragment.class, SelectPhotoFragment.class, SelectVideoFragment.class};
        for (int i = 0; i < names.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(names[i]);
            tab.setPadding(32, 24, 32, 24);
            Class<? extends Fragment> page = pages[i].asSubclass(Fragment.class);
            tab.setOnClickListener(v -> getSupportFragmentManager().beginTransaction().replace(CONTAINER, page, null).commitNow());
            tabs.addView(tab);
        }
        View container = new android.widget.FrameLayout(this);
        container.setId(CONTAINER);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        scan(Environment.getExternalStorageDirectory());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, SelectAllFragment.class, null).commitNow();
        }
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) scan(f);
            else if (f.getName().toLowerCase().matches(".*\\.(png|jpe?g|mp4|3gp|mkv)")) media.add(new SelectMediaEntity(f.getPath()));
        }
    }

    /** Scans storage again and refreshes the shown list. */
    public void refreshAllPosition() {
        media.clear();
        scan(Environment.getExternalStorageDirectory());
        Fragment page = getSupportFragmentManager().findFragmentById(CONTAINER);
        if (page != null && page.getView() != null) {
            getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
    }

    /** Hands the picked item to the current config's callback and closes the picker. */
    public void onSelect(SelectMediaEntity entity) {
        PictureSelectConfig config = PictureSelectConfig.current;
        if (config != null && config.callback != null) {
            config.callback.onImageSelected(new ArrayList<>(Collections.singletonList(entity)));
        }
        finish();
    }
}
