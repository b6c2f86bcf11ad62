package flc.ast.manager;

/**
 * Classify names; the custom-classify entry starts last.
 */
public final class BookCollectManagerHolderB extends JsonListStore<String> {
    private static final BookCollectManagerHolderB INSTANCE = new BookCollectManagerHolderB();

    private BookCollectManagerHolderB() {
        super("classify", 2131821296);
    }

    public static BookCollectManagerHolderB getInstance() {
        return INSTANCE;
    }
}
