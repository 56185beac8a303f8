/* Stand-in for com.wyt.searchbox: written for this project from its callers; only the members the app uses. */
package com.wyt.searchbox.custom;

/** Receives the text entered in a {@link com.wyt.searchbox.SearchFragment}. */
public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
