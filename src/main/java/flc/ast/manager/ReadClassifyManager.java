package flc.ast.manager;

/**
 * Classify names of the reading list; empty at first.
 */
public final class ReadClassifyManager extends JsonListStore<String> {
    private static final ReadClassifyManager INSTANCE = new ReadClassifyManager();

    private ReadClassifyManager() {
        super("read_classify", 0);
    }

    public static ReadClassifyManager getInstance() {
        return INSTANCE;
    }
}
