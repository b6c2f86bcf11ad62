// Stand-in for the picture picker's "Photo" page.
package com.stark.picselect.fragment;

public class SelectPhotoFragment extends MediaFragment {
    public SelectPhotoFragment() {
        super(8, ".*\\.(png|jpe?g)");
    }
}
