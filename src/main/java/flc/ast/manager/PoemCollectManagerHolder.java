package flc.ast.manager;

/**
 * Book resource names; the add-a-resource entry starts last.
 */
public final class PoemCollectManagerHolder extends JsonListStore<String> {
    private static final PoemCollectManagerHolder INSTANCE = new PoemCollectManagerHolder();

    private PoemCollectManagerHolder() {
        super("resource", 2131821297);
    }

    public static PoemCollectManagerHolder getInstance() {
        return INSTANCE;
    }
}
