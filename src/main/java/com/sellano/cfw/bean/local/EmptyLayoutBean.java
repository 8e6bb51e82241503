/*
 * Pairs a drawable resource id with a text string for an empty-state layout, settable at
 * construction or through setters afterwards.
 */
package com.sellano.cfw.bean.local;

import androidx.annotation.DrawableRes;

public class EmptyLayoutBean {

    /**
     * 图片资源
     */
    private @DrawableRes
    int imgRes;

    /**
     * 文本
     */
    private String text;

    public EmptyLayoutBean() {

    }

    public String getText() {
        return text;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Takes the image resource first and the text second; neither value is checked.
     */
    public EmptyLayoutBean(int imgRes, String text) {
        this.imgRes = imgRes;
        this.text = text;
    }
}
