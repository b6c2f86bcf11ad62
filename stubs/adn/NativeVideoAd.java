// Stand-in for the mediation SDK's GDT native video ad: the native ad's members, registered under its own kind.
package adn;

public class NativeVideoAd extends NativeMediaAd {
    public void bind() { adData.eventListener = new app.ads.AdEventRouter(this, 22); adData.mediaListener = videoListener; }
}
