/*
 * Stores classify names as plain strings under key "classify". Until something is saved, the list
 * is the one string of the passed resource id.
 */
package flc.ast.manager;

/**
 * Classify names; the custom-classify entry starts last.
 */
public final class ClassifyManager extends JsonListStore<String> {
    private static final ClassifyManager INSTANCE = new ClassifyManager();

    private ClassifyManager() {
        super("classify", 2131821296);
    }

    public static ClassifyManager getInstance() {
        return INSTANCE;
    }
}
