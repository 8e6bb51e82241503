package app.image;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The one image engine handed to every picture selection.
 */
public class ImageEngineProvider {
    /**
     * Holds no fields, so sharing it across selections carries no state between them.
     */
    private static final ImageEngine engine = new ImageEngine() {
    };

    public static ImageEngine getImageEngine() {
        return engine;
    }
}
