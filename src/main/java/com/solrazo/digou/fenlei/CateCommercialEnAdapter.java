/*
 * Turns a backend JSON product listing into list rows whose price display depends on the current
 * user type. initData parses the response, stores data.total, and either replaces json_list with
 * data.list or appends to it; an object-shaped list has its values collected into an array. After
 * that it notifies observers, and getView renders json_list[position] with name, prices and an
 * image loaded through FinalBitmap. Row views are reused through a ViewHolder kept in each view's
 * tag.
 */
package com.solrazo.digou.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrazo.digou.Data;
import com.solrazo.digou.R;

import java.util.ArrayList;
import java.util.Iterator;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类 data json 适配器
 */
public class CateCommercialEnAdapter extends BaseAdapter {
    /**
     * Backing rows; null before the first successful parse, which getCount reports as zero rows.
     */
    JSONArray json_list;
    /**
     * Both counters stay at -1 until a response is parsed; total_all mirrors data.total and
     * total_cur counts the rows held after the last successful call.
     */
    int total_all = -1;
    int total_cur = -1;
    /**
     * Accumulates items from object-shaped lists across appended calls; json_list is rebuilt from
     * it each time.
     */
    private ArrayList<JSONObject> commerList = new ArrayList<JSONObject>();
    private LayoutInflater inflater;
    FinalBitmap imageLoader;

    public CateCommercialEnAdapter(Context mContext) {
        inflater = LayoutInflater.from(mContext);
        imageLoader = FinalBitmap.create(mContext);
        // Placeholder shown while a row's image is still loading.
        imageLoader.configLoadingImage(R.drawable.item_loading);
    }

    public int getTotalAll() {
        return total_all;
    }

    public int getTotalCur() {
        return total_cur;
    }

    public JSONArray getData() {
        return json_list;
    }

    /*
     * 初始化数据 jsonText 为后台返回JSON串, list 可为 array 或 object
     */
    public void initData(String jsonText, boolean appended) {
        // Zeroed up front, so a failed parse reports 0 current rows while total_all keeps its
        // previous value.
        total_cur = 0;

        try {
            JSONObject json_result = new JSONObject(jsonText);
            JSONObject json_cate = json_result.getJSONObject("data");
            // A missing data object or total field throws here, so json_list and observers are
            // left untouched.
            total_all = json_cate.getInt("total");
            System.out.println("caoaaoaaaa---------------------------------" + json_result);
            // When list is not a JSON array, getJSONArray throws and the catch below reads it as
            // an object instead.
            try {
                // 后台返回的 list 为 array
                if (!appended) {
                    json_list = json_cate.getJSONArray("list");
                } else {
                    json_list = appendJsonList(json_list,
                            json_cate.getJSONArray("list"));
                }
            } catch (JSONException e) {
                // 后台返回的 list 为 object, 逐个取出后转成 array
                JSONObject json_obj_list = json_cate.getJSONObject("list");
                // Rows follow the order in which the object yields its keys.
                Iterator<String> keys = json_obj_list.keys();
                JSONObject json_commer;

                // When appended is false, earlier items are discarded; otherwise the new values
                // are added after them.
                if (!appended) {
                    commerList.clear();
                }
                while (keys.hasNext()) {
                    String key = keys.next();
                    json_commer = json_obj_list.getJSONObject(key);
                    commerList.add(json_commer);
                }

                json_list = new JSONArray(commerList);
            }

            notifyDataSetChanged();
            // total_cur becomes the whole length of json_list, not just this page; for example, 8
            // existing rows plus 4 appended give 12.
            total_cur += json_list.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies src's elements and then des's into a new array, so a src of 2 and a des of 3 give 5
     * elements; the inputs are left unchanged.
     */
    private JSONArray appendJsonList(JSONArray src, JSONArray des)
            throws JSONException {
        JSONArray json_list = new JSONArray();
        for (int i = 0; i < src.length(); i++) {
            json_list.put(src.get(i));
        }
        for (int i = 0; i < des.length(); i++) {
            json_list.put(des.get(i));
        }
        return json_list;
    }

    public void clear() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per element of json_list.
        return json_list == null ? 0 : json_list.length();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No recycled view is available, so the layout is inflated and its child views are looked
        // up once and cached.
        if (convertView == null) {
            holder = new ViewHolder();
            // 自定义布局
            convertView = inflater.inflate(R.layout.list_item, null);
            // 查找布局中各控件
            holder.image = convertView
                    .findViewById(R.id.pictureName);
            holder.tv_title = convertView
                    .findViewById(R.id.shangPinMingXi);
            holder.shangPinOldPrice = convertView
                    .findViewById(R.id.shangPinOldPrice);
            holder.shangPinNewPrice = convertView
                    .findViewById(R.id.shangPinNewPrice);
            holder.layout_oldprice= convertView.findViewById(R.id.layout_oldprice);
            // 保存布局
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Values start null; getString throws on the first missing key, leaving it and any later
        // fields null while earlier ones keep what was read.
        String url = null;
        String goods_name = null;
        String mk_price = null;
        String price = null;
        try {
            JSONObject jsonObject = json_list.getJSONObject(position);
            System.out.println(jsonObject.toString());
            url = jsonObject.getString("default_image");
            goods_name = jsonObject.getString("goods_name");
            mk_price = jsonObject.getString("mk_price");
            price = jsonObject.getString("price");

            System.out.println("123456---------" + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // 将值显示到布局中
        holder.tv_title.setText(goods_name);
        // When the user type equals Data.user, only the current price is shown and the whole
        // old-price block is hidden.
        if(Data.getUserType().equals(Data.user)){
            holder.shangPinNewPrice.setText(price);
            holder.shangPinNewPrice.setVisibility(View.VISIBLE);
            // Visibility is set explicitly in both branches because a recycled row keeps whatever
            // visibility its previous use left.
            holder.layout_oldprice.setVisibility(View.GONE);
        }else {
            // Otherwise mk_price goes to the old-price view and price to the new-price view, and
            // both are visible.
            holder.shangPinOldPrice.setText(mk_price);
            holder.shangPinNewPrice.setText(price);
            holder.shangPinNewPrice.setVisibility(View.VISIBLE);
            holder.layout_oldprice.setVisibility(View.VISIBLE);
        }
        // 用第3方包加載圖片
        imageLoader.display(holder.image, url);
        return convertView;
    }

    /**
     * Caches the row's child views, including the old-price container whose visibility getView
     * toggles.
     */
    static class ViewHolder {

        ImageView image;
        TextView tv_title;
        TextView shangPinOldPrice;
        TextView shangPinNewPrice;
        RelativeLayout layout_oldprice;

    }
}
