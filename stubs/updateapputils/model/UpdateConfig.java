// Stand-in for UpdateAppUtils (packages update / model), not the real library.
package model;

/** Update behaviour; public fields so Kotlin can set them with UpdateConfig().apply { ... }. */
public class UpdateConfig {
    /** Keep the dialog up after the download was handed off. */
    public boolean alwaysShowDownLoadDialog;
    /** Refuse to start the download when not on Wi-Fi. */
    public boolean onlyWifi;
    /** No cancel: the dialog cannot be dismissed. */
    public boolean force;

    public UpdateConfig() { }

    public UpdateConfig(boolean alwaysShowDownLoadDialog, boolean onlyWifi) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
        this.onlyWifi = onlyWifi;
    }
}
