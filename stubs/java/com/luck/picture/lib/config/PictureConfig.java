// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib, not served for the support library): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
