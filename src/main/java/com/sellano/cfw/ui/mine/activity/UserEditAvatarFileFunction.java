/*
 * Returns a File for the path given at construction, whatever string arrives, for the next step of
 * the avatar stream.
 */
package com.sellano.cfw.ui.mine.activity;

import java.io.File;

import io.reactivex.functions.Function;

class UserEditAvatarFileFunction implements Function<String, File>{

    final UserEditActivity activity;
    final String path;

    UserEditAvatarFileFunction(UserEditActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public File apply(String s) throws Exception {
        return new File(path);
    }

}
