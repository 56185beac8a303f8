/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.core;

/** A search answer; a fresh one is empty and says RESULT_NOT_FOUND until a run or test sets error. */
public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
