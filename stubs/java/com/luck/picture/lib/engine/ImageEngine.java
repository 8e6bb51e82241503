// Stand-in for PictureSelector 2.x's ImageEngine (com.luck.picture.lib, not served for the support library): the loader its own album screen draws thumbnails with. The system picker that stands in for that screen draws its own, so nothing is asked of it here.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
