// Stand-in for play-services-maps (needs Google Play services): a tile overlay on the map, made by GoogleMap.addTileOverlay.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class TileOverlay {
    private final Consumer<TileOverlay> onRemove;
    private final Consumer<TileOverlay> onClearTileCache;
    private boolean fadeIn = true;

    public TileOverlay(Consumer<TileOverlay> onRemove, Consumer<TileOverlay> onClearTileCache) {
        this.onRemove = onRemove;
        this.onClearTileCache = onClearTileCache;
    }

    public boolean getFadeIn() { return fadeIn; }
    public void setFadeIn(boolean fadeIn) { this.fadeIn = fadeIn; }

    public void remove() {
        onRemove.accept(this);
    }

    /** The map drops the tiles it holds and asks the provider again. */
    public void clearTileCache() {
        onClearTileCache.accept(this);
    }
}
