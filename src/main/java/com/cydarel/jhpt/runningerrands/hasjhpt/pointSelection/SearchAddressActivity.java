/*
 * Sends each trimmed keyword to the map search's suggestion service, limited to the given city.
 * Suggestions arrive in the listener, which keeps only those that have a point and replaces the
 * list with them. A tap on a row goes to choose, which packs the place into the eight-string JSON
 * list, sets the result on the launching intent and closes. The search object is created in init
 * and destroyed in onDestroy.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.ykutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword within a city (extras cityName and name, the keyword to start with)
 * and returns the one tapped, as the JSON list the point selection screen also returns: name,
 * address, latitude, longitude, province, city, area, district. The result code is 1 when opened
 * with isJump 1 (the receiver screens), else 1100 (the point selection screen).
 */
public class SearchAddressActivity extends BaseActivity {
    /**
     * Result code sent back unless the screen was opened with isJump 1.
     */
    private static final int SEARCH_ADDRESS = 1100;

    private SuggestionSearch mSuggestionSearch;
    private SearchAdapter adapter;
    private String cityName = "";
    private int isJump;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search_address;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        RelativeLayout rlyTitle = findViewById(R.id.rly_title);
        ImmersionBar.with(this).titleBarMarginTop(rlyTitle).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.tv_title)).setText("搜索地址");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A null or empty cityName becomes "", and the search then runs with an empty city.
        cityName = StringUtils.isEmpty(getIntent().getStringExtra("cityName")) ? "" : getIntent().getStringExtra("cityName");
        isJump = getIntent().getIntExtra("isJump", 0);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.city_tv)).setText(cityName);

        RecyclerView search_recy = findViewById(R.id.search_recy);
        adapter = new SearchAdapter(R.layout.item_search_address, this);
        adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) search_recy.getParent());
        search_recy.setLayoutManager(new LinearLayoutManager(this));
        search_recy.setAdapter(adapter);

        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        EditText et_keyword = findViewById(R.id.et_keyword);
        et_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change sends a new request; a slower earlier reply can still replace the
                // list after a newer one.
                search(s.toString().trim());
            }
        });
        // Clearing the field goes through afterTextChanged, so search("") empties the list.
        findViewById(R.id.iv_clear).setOnClickListener(v -> et_keyword.setText(""));
        if (!StringUtils.isEmpty(name)) {
            // Setting the text starts the first search.
            et_keyword.setText(name);
            et_keyword.setSelection(name.length());
        }
    }

    private void search(String keyword) {
        // An empty keyword clears the list locally without asking the service.
        if (keyword.isEmpty()) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city(cityName).keyword(keyword));
    }

    /**
     * A null result, an error code or no suggestions all leave places empty, so the list is
     * cleared.
     */
    private final OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            List<SuggestionResult.SuggestionInfo> places = new ArrayList<>();
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllSuggestions() != null) {
                // Only places with a point can be returned.
                for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                    if (info.getPt() != null) {
                        places.add(info);
                    }
                }
            }
            adapter.setNewData(places);
        }
    };

    private void choose(SuggestionResult.SuggestionInfo info) {
        String city = info.getCity() == null ? "" : info.getCity();
        String district = info.getDistrict() == null ? "" : info.getDistrict();
        // With no address the place falls back to city plus district, for example city "A" and
        // district "B" give "AB".
        String address = StringUtils.isEmpty(info.getAddress()) ? city + district : info.getAddress();
        List<String> poiList = new ArrayList<>();
        poiList.add(info.getKey());
        poiList.add(address);
        poiList.add(info.getPt().latitude + "");
        poiList.add(info.getPt().longitude + "");
        // Province and area (slots 5 and 7) stay empty, because the suggestion supplies neither.
        poiList.add("");
        poiList.add(city);
        poiList.add("");
        poiList.add(district);
        // The result is put on the launching intent, so that intent's extras go back with it.
        Intent intent = getIntent();
        intent.putExtra("codedContent", new Gson().toJson(poiList));
        setResult(isJump == 1 ? 1 : SEARCH_ADDRESS, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The search service is released before the activity's own teardown.
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    class SearchAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
        private Context mContext;

        public SearchAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
            helper.setText(R.id.name_tv, item.getKey());
            // Shows city, district and address joined, with each missing part as "".
            helper.setText(R.id.address_tv, (item.getCity() == null ? "" : item.getCity())
                    + (item.getDistrict() == null ? "" : item.getDistrict())
                    + (item.getAddress() == null ? "" : item.getAddress()));
            helper.getView(R.id.item_lin).setOnClickListener(v -> choose(item));
        }
    }
}
