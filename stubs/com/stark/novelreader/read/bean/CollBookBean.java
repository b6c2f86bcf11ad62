// Stand-in for the novel-reader library's book bean (a local .txt book; its id is the absolute path).
package com.stark.novelreader.read.bean;

import java.io.Serializable;

public class CollBookBean implements Serializable {
    private final String _id;
    private final String title;
    private final String path;

    public CollBookBean(String id, String title, String path) {
        this._id = id;
        this.title = title;
        this.path = path;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
