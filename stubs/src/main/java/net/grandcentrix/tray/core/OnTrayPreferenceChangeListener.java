/* Stand-in for net.grandcentrix.tray.core.OnTrayPreferenceChangeListener (Tray is not on Maven Central). */
package net.grandcentrix.tray.core;

import java.util.Collection;

public interface OnTrayPreferenceChangeListener {
    void onTrayPreferenceChanged(Collection<TrayItem> items);
}
