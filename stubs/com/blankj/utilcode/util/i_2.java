// Stand-in for utilcode's obfuscated file helper: path to File.
package com.blankj.utilcode.util;

import java.io.File;

public final class i_2 {
    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }
}
