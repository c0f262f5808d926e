/*
 * Shows the user's own position and nearby people on a Baidu map. initData enables the location
 * layer, starts a location client that reports about every second, and asks the presenter for the
 * nearby list. Each location fix updates the own-position icon and the stored coordinates, and
 * only the first fix also centers the map. When a list arrives, onGetNearbyListSuc redraws one
 * avatar marker per person as each image loads, and tapping a marker opens that user's home page.
 * onDestroy nulls the map view, and late callbacks check for that before they touch the map.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerNearbyMapComponent;
import cn.com.lanvano.mvp.contract.NearbyMapContract;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.presenter.NearbyMapPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.ToastCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class NearbyMapFragment extends BaseSupportFragment<NearbyMapPresenter> implements NearbyMapContract.View {

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.btn_location)
    ImageView btnLocation;

    private BaiduMap mBaiduMap;
    /**
     * These hold the last reported position, which setCenter uses; both stay 0.0 until the first
     * fix arrives.
     */
    private double latitude;
    private double longitude;
    private LocationClient mLocationClient;
    /**
     * The first location fix sets this, so only that fix recenters the map and later fixes just
     * move the position icon.
     */
    private boolean hasSet = false;
    /**
     * Bumped on every marker refresh, so avatar loads from an earlier list add no markers.
     */
    private int mMarkerGeneration = 0;

    private BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_current);

    /**
     * NORMAL mode with direction turned off draws the ic_map_current icon at the fix without
     * rotating it or moving the camera by itself.
     */
    MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, mCurrentMarker);

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Callbacks can still arrive after onDestroy has nulled mMapView; they are dropped
            // here.
            if (bdLocation == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // Any exception from these map calls is printed and swallowed, so the listener returns
            // normally for the next fix.
            try {
                mBaiduMap.setMyLocationConfiguration(mLocationConfiguration);
                mBaiduMap.setMyLocationData(locData);
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                if (!hasSet) {
                    hasSet = true;
                    setCenter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static NearbyMapFragment newInstance() {
        NearbyMapFragment fragment = new NearbyMapFragment();
        return fragment;
    }

    private void startLocation() {
        mLocationClient = new LocationClient(getContext());
        LocationClientOption option = new LocationClientOption();
        // 设置gps优先
        option.setOpenGps(true);
        // This requests bd09ll coordinates, and a scan span of 1000 ms makes the client report a
        // fix about every second instead of once.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);

        // The listener is registered before start so that the first fix reaches it.
        mLocationClient.registerLocationListener(mListener);
        mLocationClient.start();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map must exist and its location layer must be enabled before startLocation, because
        // the listener writes location data into mBaiduMap.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        startLocation();
        mPresenter.getNearbyList();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_map, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.btn_location})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_location) {
            mPresenter.getNearbyList();
            // This recenters on the last stored fix; before any fix arrives that is 0.0, 0.0.
            setCenter();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the client ends the periodic fixes; mMapView is then nulled so that any
        // callbacks still in flight, and pending avatar loads, return early.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetNearbyListSuc(List<NearbyPeople> list) {
        // This removes every overlay, including the previous list's markers, before the new
        // markers are added.
        mBaiduMap.clear();
        // Example: a first list gets generation 1 and a second list gets 2; an avatar from the
        // first list that finishes after the second call sees 1 != 2 and adds nothing.
        final int generation = ++mMarkerGeneration;
        for (NearbyPeople people : list) {
            LatLng point = new LatLng(people.lat, people.lon);
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.map_marker_layout, null);
            final ImageView ivMarker = view.findViewById(R.id.iv_marker);
            ImageView bgMarker = view.findViewById(R.id.iv_marker_bg);
            // A sex of 0 picks the male background; any other value picks the female one.
            bgMarker.setBackgroundResource(people.sex == 0 ? R.drawable.map_male_ic : R.drawable.map_female_ic);
            RequestOptions requestOptions = new RequestOptions()
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop().circleCrop();
            // Each marker is added only when its avatar finishes loading, so markers appear in
            // load order and a person whose avatar fails to load gets no marker.
            Glide.with(getActivity())
                    .load(ChangeImgUrlRule.chageUrlWithRule(people.ico, "rule200"))
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (generation != mMarkerGeneration || mMapView == null) {
                                return;
                            }
                            // The avatar must be set on the inflated view before fromView turns
                            // the view into the marker bitmap.
                            ivMarker.setImageDrawable(resource);
                            //在地图上显示
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(point)
                                    .icon(BitmapDescriptorFactory.fromView(view))
                                    .draggable(false)
                                    .animateType(MarkerOptions.MarkerAnimateType.jump)
                                    .title(String.valueOf(people.userId));
                            // The marker title carries the user id, which the click listener below
                            // reads back to open that user's page.
                            mBaiduMap.addOverlay(markerOptions);
                        }
                    });
        }

        //添加点击事件
        mBaiduMap.setOnMarkerClickListener(marker -> {
            UserHomePageActivity.start(getContext(), marker.getTitle());
            // Returning true marks the marker click as handled.
            return true;
        });
    }

    @Override
    public void onPause() {
        // The MapView is told about pause and resume through these forwarded calls.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    public void setCenter() {
        // newLatLng moves only the center and keeps the current zoom.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Message) {
            Message msg = (Message) data;
            // A message with what equal to 1 refreshes the list and recenters; the null check
            // skips this if setData arrives before initData has fetched the map.
            if (1 == msg.what && mBaiduMap != null) {
                mPresenter.getNearbyList();
                setCenter();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The toast uses the activity's base context, so the fragment must be attached when this
        // is called.
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void killMyself() {
        NearbyMapContract.View.super.killMyself();
    }
}
