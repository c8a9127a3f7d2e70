/*
 * Adds nothing to EventProxy; AssetsVideoSource gives each renderer builder a fresh one.
 */
package jp.eldenix.player.assets;

import jp.eldenix.player.EventProxy;

public class AssetsEventProxy extends EventProxy {
}
