// Stand-in for the picture picker's "Video" page.
package com.stark.picselect.fragment;

public class SelectVideoFragment extends MediaFragment {
    public SelectVideoFragment() {
        super(9, ".*\\.(mp4|3gp|mkv)");
    }
}
