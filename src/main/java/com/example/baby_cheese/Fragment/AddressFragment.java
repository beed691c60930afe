/*
 * Lets the user pick a province and then a city, and hands the choice back as "province,city".
 * initData parses city.json from assets into a Province list and shows it. A province tap swaps
 * the same RecyclerView over to a city adapter showing that province's cities, and reveals the
 * done text. A city tap marks that city as the only checked one in the province and records the
 * pair in address. Done posts the address string on the default EventBus and closes;
 * AgentFragment's String subscriber picks it up.
 */
package com.example.baby_cheese.Fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baby_cheese.Persenter.AddressPersenter;
import com.example.baby_cheese.R;
import com.example.baby_cheese.Utils.AppTools;
import com.example.baby_cheese.Utils.ReadAssetsJsonUtil;
import com.example.baby_cheese.View.AddressView;
import com.example.baby_cheese.adapter.AddressaAdapeter;
import com.example.baby_cheese.adapter.AddressbAdapter;
import com.example.baby_cheese.base.BaseFragment;
import com.example.baby_cheese.entity.Province;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressFragment extends BaseFragment<AddressView, AddressPersenter> {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.top_back)
    ImageButton topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right)
    ImageButton right;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.top_bar)
    ConstraintLayout topBar;

    /**
     * The province adapter and the city adapter take turns on the one RecyclerView.
     */
    AddressaAdapeter addressaAdapeter;
    AddressbAdapter addressbAdapter;
    /**
     * Position of the last tapped province; the city click handler reads its cities through
     * list.get(index).
     */
    private int index;

    private List<Province> list = new ArrayList<>();
    /**
     * Stays empty until a city is tapped. If done is pressed before that, an empty string is
     * posted, which AgentFragment ignores.
     */
    private StringBuffer address = new StringBuffer();

    @Override
    public int getLayoutId() {
        return R.layout.frag_address;
    }

    @Override
    public AddressPersenter createPresenter() {
        return new AddressPersenter(getApp());
    }

    @Override
    public void initView() {
        adapterStatus(topBar);
        setStatusBarToView(topBar);
        topTitle.setText("修改地区");
        rightTv.setText("完成");

    }

    @Override
    public void initData() {
        JSONObject obj = ReadAssetsJsonUtil.getJSONObject("city.json", getContext());
        JsonParser jsonParser = new JsonParser();
        try {
            // The text of the "data" entry is parsed again with Gson as an array, and each element
            // becomes a Province. If the key is missing, the JSONException is caught and the list
            // stays empty, so an empty province list is shown.
            for (JsonElement jsonElement : jsonParser.parse(obj.getString("data")).getAsJsonArray()) {
                Gson gson = new Gson();
                Province province = gson.fromJson(jsonElement, Province.class);
                list.add(province);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addressaAdapeter = new AddressaAdapeter(list);
        // The city adapter starts with no data; it only gets a list when a province is tapped.
        addressbAdapter = new AddressbAdapter(null);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(addressaAdapeter);

        addressaAdapeter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The done text is made visible only once a province has been chosen.
                rightTv.setVisibility(View.VISIBLE);
                index = position;
                recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                recycle.setAdapter(addressbAdapter);
                // The adapter is given the province's own city list, so the check flags set later
                // change the same objects it displays.
                addressbAdapter.setNewData(list.get(position).getCityList());
            }
        });

        // This is a child-click listener, so it fires for child views the adapter registers for
        // clicks, not for a tap on the whole row.
        addressbAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the selection exclusive. For example, with three cities and position 1
                // tapped, the flags become false, true, false, and address holds "<province>,<city
                // at 1>".
                for (int i = 0; i < list.get(index).getCityList().size(); i++) {
                    if(i == position) {
                        // only the latest selection is kept
                        address.setLength(0);
                        address.append(String.format("%s,%s",list.get(index).getName(),list.get(index).getCityList().get(position).getName()));
                        list.get(index).getCityList().get(i).setCheack(true);
                    }else {
                        list.get(index).getCityList().get(i).setCheack(false);
                    }
                    addressbAdapter.setNewData(list.get(index).getCityList());
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Back leaves without posting, so the caller keeps its previous region.
                AppTools.playmp3(getContext(),3);
                finish();
                break;
            case R.id.right_tv:
                // Posts on the default bus, so every subscriber taking a String receives it, not
                // only the screen that opened this one.
                EventBus.getDefault().post(address.toString());
                finish();
                break;
        }
    }
}
