// Stand-in for UpdateAppUtils (packages update / model), not the real library.
package model;

public final class UiType {
    public static final String SIMPLE = "SIMPLE";
    public static final String PLENTIFUL = "PLENTIFUL";
    public static final String CUSTOM = "CUSTOM";

    private UiType() { }
}
