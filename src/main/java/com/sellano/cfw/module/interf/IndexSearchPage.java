package com.sellano.cfw.module.interf;

/**
 * Marks a fragment as one result page of the index search.
 */
public interface IndexSearchPage {
}
