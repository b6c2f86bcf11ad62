package flc.ast.manager;

/**
 * Book resource names; the add-a-resource entry starts last.
 */
public final class ResourceManager extends JsonListStore<String> {
    private static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
        super("resource", 2131821297);
    }

    public static ResourceManager getInstance() {
        return INSTANCE;
    }
}
