// Stand-in for play-services-maps (needs Google Play services): supplies the tiles of an overlay; the map asks it off the main thread. NO_TILE: no tile there; null: not available now.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
