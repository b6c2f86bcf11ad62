// Stand-in for the picture picker's media item.
package com.stark.picselect.entity;

import java.io.File;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The list shows the file name. */
    @Override
    public String toString() {
        return new File(path).getName();
    }
}
