/* Stand-in for net.grandcentrix.tray.core.TrayItem (Tray is not on Maven Central): a changed key. */
package net.grandcentrix.tray.core;

public class TrayItem {
    private final String key;

    public TrayItem(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
