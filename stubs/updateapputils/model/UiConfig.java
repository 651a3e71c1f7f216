// Stand-in for UpdateAppUtils (packages update / model), not the real library.
package model;

/** How the update dialog looks: uiType "CUSTOM" with customLayoutId uses the app's own layout. */
public class UiConfig {
    public String uiType = UiType.PLENTIFUL;
    public Integer customLayoutId;

    public UiConfig() { }

    public UiConfig(String uiType, Integer customLayoutId) {
        this.uiType = uiType;
        this.customLayoutId = customLayoutId;
    }
}
