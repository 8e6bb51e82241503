package com.sellano.cfw.module.interf;

import com.sellano.cfw.bean.local.HtmlMetaInfo;

/**
 * Implemented by activities hosting a web page: the page's title and its meta tags are passed up.
 */
public interface HtmlMetaCallback {

    void applyMetaInfo(HtmlMetaInfo metaInfo);

    /**
     * Delivered apart from applyMetaInfo, so either call can come without the other.
     */
    void updateTitle(String title);
}
