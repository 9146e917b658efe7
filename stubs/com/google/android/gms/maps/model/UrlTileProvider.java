// Stand-in for play-services-maps (needs Google Play services): a tile provider that downloads each tile from the URL the subclass gives.
package com.google.android.gms.maps.model;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        URL url = getTileUrl(x, y, zoom);
        if (url == null) return NO_TILE;
        try (InputStream in = url.openStream()) {
            return new Tile(width, height, in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }
}
