// Stand-in for the maker's content API result set bean (stark.common): one page of articles.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List articleList;
}
