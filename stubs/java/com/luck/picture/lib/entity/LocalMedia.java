// Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib, not served for the support library): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
