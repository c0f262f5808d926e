/*
 * Declares the Retrofit contract for room features: home-page room lists and search, edits to a
 * room's settings, room validation, online-count updates, token generation, red-packet grabbing
 * and removing a user from a room. Each method posts its request bean as the body, serialized by
 * the converter on the Retrofit instance. It returns an Observable of HttpResponse wrapping the
 * typed payload. Every path is an absolute URL, so Retrofit ignores the base URL for these calls.
 * The interface holds no state, and no call depends on another having run first.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.discover.request.RequestSearch;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;
import cn.com.lanvano.mvp.model.bean.room.request.GenTokenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RedPacketRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomListRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateBgImgRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomCategory;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomNameRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations. Returning Observable needs an RxJava
 * 2 call adapter on the Retrofit instance, or Retrofit cannot adapt the methods. Endpoints typed
 * HttpResponse<Object> give callers the envelope but no typed payload, so code that needs server
 * data from them must change the type parameter. roomList and hotRoomList both return
 * RoomListItemInfo, so a change to that bean affects both lists. validRoom and genToken return a
 * bare String, and updateRoomCategory returns an Integer.
 */
public interface RoomService {
    //房间列表
    @POST("http://user.service.example/index/category")
    Observable<HttpResponse<RoomListItemInfo>> roomList(@Body RoomListRequest request);
    //热门房间列表
    @POST("http://user.service.example/index/hot")
    Observable<HttpResponse<RoomListItemInfo>> hotRoomList(@Body PageRequest request);
    // 首页搜索
    @POST("http://user.service.example/index/search")
    Observable<HttpResponse<Search>> indexSearch(@Body RequestSearch request);
    //修改房间名
    @POST("http://user.service.example/room/updateRoomName")
    Observable<HttpResponse<Object>> updateRoomName(@Body UpdateRoomNameRequest request);
    //    修改房间类型
    @POST("http://user.service.example/room/updateRoomCategory")
    Observable<HttpResponse<Integer>> updateRoomCategory(@Body UpdateRoomCategory request);
    //修改房间背景
    @POST("http://user.service.example/room/updateBgImg")
    Observable<HttpResponse<Object>> updateBgImg(@Body UpdateBgImgRequest request);
    //  验证 房间
    @POST("http://user.service.example/room/validRoom")
    Observable<HttpResponse<String>> validRoom(@Body ValidRoomRequest request);
    //更新房间在线人数
    @POST("http://user.service.example/room/updateRoomOnlineUserNum")
    Observable<HttpResponse<Object>> updateRoomOnlineNum(@Body UpdateOnlineCountRequest request);
    //生成 token
    @POST("http://user.service.example/room/genToken")
    Observable<HttpResponse<String>> genToken(@Body GenTokenRequest request);
    //抢红包
    @POST("http://user.service.example/room/grabRedPacket")
    Observable<HttpResponse<Object>> grabRedPacket(@Body RedPacketRequest request);
    //获取房间信息
    @POST("http://user.service.example/room/findRoomInfo")
    Observable<HttpResponse<RoomInfo>> roomInfo(@Body RoomInfoRequest request);
    //更改房间信息
    @POST("http://user.service.example/room/updateRoomInfo")
    Observable<HttpResponse<Object>> updateRoomInfo(@Body UpdateRoomInfoRequest request);
    //从房间踢出
    @POST("http://user.service.example/room/kick")
    Observable<HttpResponse<Object>> kickUser(@Body KickUserRequest request);
}
