package flc.ast.manager;

/**
 * Classify names of the reading list; empty at first.
 */
public final class ReadCollectManagerHolder extends JsonListStore<String> {
    private static final ReadCollectManagerHolder INSTANCE = new ReadCollectManagerHolder();

    private ReadCollectManagerHolder() {
        super("read_classify", 0);
    }

    public static ReadCollectManagerHolder getInstance() {
        return INSTANCE;
    }
}
