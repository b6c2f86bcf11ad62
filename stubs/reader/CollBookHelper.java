// Stand-in for the novel-reader library's helper that turns a local .txt file into a CollBookBean.
package reader;

import com.stark.novelreader.read.bean.CollBookBean;

import java.io.File;

public class CollBookHelper {
    public static CollBookBean createCollBook(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new CollBookBean(file.getAbsolutePath(), dot > 0 ? name.substring(0, dot) : name, file.getAbsolutePath());
    }
}
