package flc.ast.bean;

/**
 * A device files were received from. firstName is the name it came with; name can be changed.
 */
public class ReceiverBean {
    private String name;
    private final String firstName;
    private final long time;

    public ReceiverBean(String name, String firstName, long time) {
        this.name = name;
        this.firstName = firstName;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getTime() {
        return time;
    }
}
