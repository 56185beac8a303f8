/*
 * Builds a list where positions 0 and 1 are the used-city and popular-city blocks and every later
 * position is one city of the sorted area list. The index bar uses getLetterPosition to find where
 * to scroll. Each block is rebuilt in fillNames as rows of three equal-width buttons. setData
 * replaces all three lists and sorts the cities, and the two listener setters choose where taps
 * go.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarel.jhpt.R;
import com.cydarel.jhpt.common.mymodel.AddressDaseModel;
import com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection.LetterComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city list of CitySelectionActivity: first the cities used before, then the popular ones
 * (each as a block of name buttons), then every city in the order of its first letter, with the
 * letter shown above the first city of each letter. A tap on a used city goes to the "use"
 * listener, a tap on any other city to the city listener; both get the city's name.
 */
public class CityListAdapter extends BaseAdapter {
    /**
     * View types must run from 0 to getViewTypeCount() minus one, so these three values are 0, 1
     * and 2.
     */
    private static final int VIEW_TYPE_USE = 0;
    private static final int VIEW_TYPE_HOT = 1;
    private static final int VIEW_TYPE_CITY = 2;
    /** The used and the popular block come before the cities. */
    private static final int HEADER_COUNT = 2;
    /**
     * Buttons per row in the two blocks.
     */
    private static final int NAMES_PER_ROW = 3;

    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * Replaced by setData. The city list is a sorted copy there; the used and popular lists are
     * kept as passed.
     */
    private List<AddressDaseModel.AreaListBean> areaList = new ArrayList<>();
    private List<AddressDaseModel.UseListBean> useList = new ArrayList<>();
    private List<AddressDaseModel.HotListBean> hotList = new ArrayList<>();
    private OnCityClickListener onCityClickListener;
    private OnCityUseClickListener onCityUseClickListener;

    public CityListAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows these lists; the cities are shown sorted by first letter. */
    public void setData(List<AddressDaseModel.AreaListBean> areaList, List<AddressDaseModel.UseListBean> useList,
                        List<AddressDaseModel.HotListBean> hotList) {
        // Copied before sorting so the caller's list keeps its order.
        this.areaList = areaList == null ? new ArrayList<>() : new ArrayList<>(areaList);
        Collections.sort(this.areaList, new LetterComparator());
        this.useList = useList == null ? new ArrayList<>() : useList;
        this.hotList = hotList == null ? new ArrayList<>() : hotList;
        notifyDataSetChanged();
    }

    /**
     * The list position to jump to for a letter of the index bar: 0 for the used cities, 1 for
     * the popular ones, else the first city whose name starts with the letter, or -1 if none does.
     */
    public int getLetterPosition(String letter) {
        // The two header labels of the index bar map straight to the two fixed positions.
        if ("最近".equals(letter)) {
            return 0;
        }
        if ("热门".equals(letter)) {
            return 1;
        }
        // The cities are sorted, so the first match is where that letter starts. Example: a first
        // match at index 3 returns 5, after the two blocks.
        for (int i = 0; i < areaList.size(); i++) {
            if (letter.equalsIgnoreCase(getLetter(areaList.get(i)))) {
                return i + HEADER_COUNT;
            }
        }
        return -1;
    }

    private static String getLetter(AddressDaseModel.AreaListBean area) {
        String name = area.getAreaName();
        // The first character of the name, upper-cased; a null or empty name gives "".
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are blocks even when their lists are empty; such a block then shows
        // only its title.
        if (position == 0) {
            return VIEW_TYPE_USE;
        }
        if (position == 1) {
            return VIEW_TYPE_HOT;
        }
        return VIEW_TYPE_CITY;
    }

    @Override
    public int getCount() {
        // Two more than the city count, for the two blocks.
        return areaList.size() + HEADER_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // The blocks have no single item, so their positions give null.
        return position < HEADER_COUNT ? null : areaList.get(position - HEADER_COUNT);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        // A recycled view here always came from a city row, because getItemViewType keeps the
        // types apart.
        if (type == VIEW_TYPE_CITY) {
            if (view == null) {
                view = inflater.inflate(R.layout.item_city_listview, parent, false);
            }
            AddressDaseModel.AreaListBean area = areaList.get(position - HEADER_COUNT);
            TextView letterTv = view.findViewById(R.id.tv_item_city_letter);
            TextView nameTv = view.findViewById(R.id.tv_item_city_name);
            String letter = getLetter(area);
            // The letter shows on the first city and wherever it differs from the previous city's
            // letter. Example: for names starting A, A, B it shows on positions 2 and 4.
            boolean first = position == HEADER_COUNT
                    || !letter.equals(getLetter(areaList.get(position - HEADER_COUNT - 1)));
            letterTv.setVisibility(first ? View.VISIBLE : View.GONE);
            letterTv.setText(letter);
            nameTv.setText(area.getAreaName());
            // Set again on each bind so a recycled row reports its current city.
            nameTv.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(area.getAreaName());
                }
            });
            return view;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.item_city_section, parent, false);
        }
        TextView titleTv = view.findViewById(R.id.tv_city_section_title);
        LinearLayout namesLin = view.findViewById(R.id.city_section_lin);
        List<String> names = new ArrayList<>();
        if (type == VIEW_TYPE_USE) {
            titleTv.setText("最近使用");
            for (AddressDaseModel.UseListBean bean : useList) {
                names.add(bean.getAreaName());
            }
        } else {
            titleTv.setText("热门城市");
            for (AddressDaseModel.HotListBean bean : hotList) {
                names.add(bean.getAreaName());
            }
        }
        // The used block sends taps to the "use" listener, and the popular block to the city
        // listener.
        fillNames(namesLin, names, type == VIEW_TYPE_USE);
        return view;
    }

    private void fillNames(LinearLayout namesLin, List<String> names, boolean used) {
        // Old buttons are removed because a recycled block view still holds them.
        namesLin.removeAllViews();
        // 6 dp converted to pixels for this screen, used as both margin and padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, mContext.getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < names.size(); i++) {
            // Starts a row every third name: names 0 to 2 go in the first row, 3 to 5 in the
            // second.
            if (i % NAMES_PER_ROW == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                namesLin.addView(row);
            }
            String name = names.get(i);
            TextView tv = new TextView(mContext);
            // Zero width with weight 1 gives each button an equal share of the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(pad, pad, pad, pad);
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundColor(Color.parseColor("#F4F5F7"));
            tv.setText(name);
            tv.setOnClickListener(v -> {
                if (used) {
                    if (onCityUseClickListener != null) {
                        onCityUseClickListener.onCityClick(name);
                    }
                } else if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(name);
                }
            });
            row.addView(tv);
        }
        // The last row keeps the width of a full one.
        if (row != null) {
            // Example: 5 names leave 5 % 3 = 2, so one space is added; 6 names give 0, and no
            // space is added.
            for (int i = names.size() % NAMES_PER_ROW; i > 0 && i < NAMES_PER_ROW; i++) {
                View space = new View(mContext);
                space.setLayoutParams(new LinearLayout.LayoutParams(0, 1, 1));
                row.addView(space);
            }
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    public void setOnCityUseClickListener(OnCityUseClickListener listener) {
        this.onCityUseClickListener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }

    public interface OnCityUseClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }
}
