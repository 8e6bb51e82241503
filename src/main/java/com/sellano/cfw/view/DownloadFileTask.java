/*
 * AsyncTask taking String arguments, reporting Integer progress and yielding a File; its
 * background step throws AbstractMethodError.
 */
package com.sellano.cfw.view;

import android.os.AsyncTask;

import java.io.File;

public class DownloadFileTask extends AsyncTask<String,Integer,File> {
    @Override
    protected File doInBackground(String... params) {
        throw new AbstractMethodError();
    }
}
