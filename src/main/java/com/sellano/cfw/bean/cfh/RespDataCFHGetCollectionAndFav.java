/*
 * Holds two independent flags, collection and fav, and an int count. Nothing here links count to
 * either flag, and unset fields default to false and 0.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

public class RespDataCFHGetCollectionAndFav extends BaseHttpData {

    boolean collection;
    boolean fav;
    int count;

    public int getCount() {
        return count;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isFav() {
        return fav;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
