// Stand-in for the picture picker's options: how many to pick and who gets the result.
package options;

import callback.CallbackListener;

public class PictureSelectConfig {
    /** The config of the picker being opened (set by PictureSelectBuilder.build()). */
    public static PictureSelectConfig current;
    public int selectCount = 1;
    public CallbackListener callback;
}
