/*
 * Feeds order action buttons to an AdapterView, showing at most five of them once setmData has
 * run; when there are more, setmData collapses the overflow behind a "more" entry and keeps the
 * hidden ones in afterList. Each row shows the button name and an icon from the base path plus
 * acronym. A tap sends that acronym together with afterList to the listener, which must be set
 * first.
 */
package com.cydarel.jhpt.runningerrands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.OrderDetailBtnBean;

import com.cydarel.jhpt.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBtnAdapter extends BaseAdapter {
    private List<OrderDetailBtnBean> dataList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private List<OrderDetailBtnBean> afterList;
    private List<OrderDetailBtnBean> fiveList;
    private String imgUrl="http://cdn.example/Jkpt/Orderdetailbtn/";

    public interface OnItemClickListener {
        void onItemDetailsClick(View view, int position);

        void onAddClick(String acronym, List<OrderDetailBtnBean> afterList);
    }

    public OrderDetailBtnAdapter(Context context, List<OrderDetailBtnBean> dataList) {
        this.context = context;
        // The constructor takes the list as is; the five-entry split happens only in setmData.
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    public void setmData(List<OrderDetailBtnBean> dataList) {
        // Seven buttons become eight after the insert: positions 0 to 4 are the first four plus
        // the more entry, and afterList holds the original buttons at indexes 4 to 6.
        if(dataList.size()>5){
            // Show the first four buttons plus a "more" entry; the rest go to afterList
            dataList.add(4,new OrderDetailBtnBean("更多操作", "gengduo"));
            fiveList = new ArrayList<>(dataList.subList(0,5));
            afterList= new ArrayList<>(dataList.subList(5,dataList.size()));
            this.dataList = fiveList;
        }else{
            // Five or fewer are shown directly, and afterList keeps whatever an earlier call left
            // in it, or null.
            this.dataList = dataList;
        }

        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderDetailBtnBean orderDetailBtnBean=dataList.get(position);
        View view = null;
        // Reuses the recycled row when one is given and inflates a new one only otherwise.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_btn_layout, null);
        } else {
            view = convertView;
        }
        TextView btn_tv = view.findViewById(R.id.btn_tv);
        btn_tv.setText(dataList.get(position).getBtnName());
        ImageView imgview = view.findViewById(R.id.imgview);
        GlideUtil.GlideUtils(context,imgUrl+dataList.get(position).getAcronym()+".png",imgview);
        LinearLayout item_lin = view.findViewById(R.id.item_lin);
        item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onAddClick(orderDetailBtnBean.getAcronym(),afterList);
            }
        });
        return view;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}
