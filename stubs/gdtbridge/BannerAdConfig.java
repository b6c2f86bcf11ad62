// Stand-in for the mediation SDK's banner load config.
package gdtbridge;

public class BannerAdConfig {
    public BannerAdLoader loader;
}
