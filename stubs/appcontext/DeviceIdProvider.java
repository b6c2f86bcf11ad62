// Stand-in for the crash SDK's device id source set by the host app.
package appcontext;

public interface DeviceIdProvider {
    String getDeviceId();
}
