// Stand-in for the picture picker's "All" page.
package com.stark.picselect.fragment;

public class SelectAllFragment extends MediaFragment {
    public SelectAllFragment() {
        super(7, ".*");
    }
}
