/* Stand-in for the Baidu map search SDK: written for this project from its callers; only the members the app uses. */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

/** No place search here: requestSuggestion answers its listener, on the main thread, with the result set through setStandInResult (none set: no answer). */
public class SuggestionSearch {
    private static SuggestionResult standInResult;

    private OnGetSuggestionResultListener listener;
    private SuggestionSearchOption lastOption;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    /** The answer every later request gets; null means no answer. */
    public static void setStandInResult(SuggestionResult result) {
        standInResult = result;
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** The last request made, for a run or test to read. */
    public SuggestionSearchOption getLastOption() {
        return lastOption;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        lastOption = option;
        final SuggestionResult result = standInResult;
        if (result == null) return true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
