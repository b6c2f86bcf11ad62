// Stand-in for the picture picker's build result: the config and the builder it came from.
package request;

import options.PictureSelectConfig;
import selector.PictureSelectBuilder;

public class PictureSelectResult {
    public final PictureSelectConfig config;
    public final PictureSelectBuilder builder;

    public PictureSelectResult(PictureSelectConfig config, PictureSelectBuilder builder) {
        this.config = config;
        this.builder = builder;
    }
}
