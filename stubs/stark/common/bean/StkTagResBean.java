// Stand-in for the maker's content API category bean (stark.common); a category also passes as a resource row.
package stark.common.bean;

public class StkTagResBean extends StkResBean {
    private final String hashid;

    public StkTagResBean(String hashid, String name) {
        super(name, "", "");
        this.hashid = hashid;
    }

    public String getHashid() {
        return hashid;
    }
}
