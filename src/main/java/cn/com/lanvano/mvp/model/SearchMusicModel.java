/*
 * Reads the device's .mp3 audio entries from the MediaStore and exposes them as an RxJava
 * Observable for the music search screen. localMusicList defers to getMusicInfo, which queries the
 * external audio content URI with a fixed column list, a path filter and title-key ordering, then
 * maps each row to a Music bean. The injected Application supplies the ContentResolver, so it must
 * be set before the Observable is subscribed. onDestroy clears both injected fields.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.com.lanvano.mvp.contract.SearchMusicContract;
import cn.com.lanvano.mvp.model.bean.music.Music;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// 检索音乐
@ActivityScope
public class SearchMusicModel extends BaseModel implements SearchMusicContract.Model {

  /**
   * Columns fetched for each row; every getColumnIndex lookup in getMusicInfo names one of these.
   */
  private static final String[] MUSIC_PROJECTION = {
      MediaStore.Audio.Media._ID,
      MediaStore.Audio.Media.TITLE,
      MediaStore.Audio.Media.DATA,
      MediaStore.Audio.Media.ALBUM,
      MediaStore.Audio.Media.ARTIST,
      MediaStore.Audio.Media.DURATION,
      MediaStore.Audio.Media.SIZE,
  };
  private static final Uri URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
  private static final String SORT_ORDER = MediaStore.Audio.Media.TITLE_KEY;
  /**
   * The placeholder is bound to "%.mp3", so only rows whose file path ends in .mp3 match, e.g.
   * /music/a.mp3 but not /music/a.flac.
   */
  private static final String SELECTION = MediaStore.Audio.Media.DATA + " like ?";
  /**
   * Set by the members injector after construction and cleared in onDestroy.
   */
  Gson mGson;
  Application mApplication;

  public SearchMusicModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * 获取本地音乐
   */
  private List<Music> getMusicInfo(Context context) {
    List<Music> musics = new ArrayList<>();
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor = resolver.query(URI, MUSIC_PROJECTION, SELECTION,
        new String[]{"%.mp3"}, SORT_ORDER);
    // A null cursor skips the loop and the method returns an empty list, not null.
    if (cursor != null) {
      while (cursor.moveToNext()) {
        Music music = new Music();
        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
        String data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
        String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
        String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
        music.setId(id);
        // An empty string, or a duration or size of 0, leaves that setter uncalled, so the bean
        // keeps its own default for that property.
        if (!TextUtils.isEmpty(title)) {
          music.setTitle(title);
        }
        if (!TextUtils.isEmpty(data)) {
          music.setPath(data);
        }
        if (!TextUtils.isEmpty(album)) {
          music.setAlbum(album);
        }
        if (!TextUtils.isEmpty(artist)) {
          music.setArtist(artist);
        }
        if (duration != 0) {
          music.setDuration(duration);
        }
        if (size != 0) {
          music.setSize(size);
        }
        // Every row is added, even one whose title and path were empty.
        musics.add(music);
      }
      cursor.close();
    }
    return musics;
  }

  @Override
  public Observable<List<Music>> localMusicList() {
    // The query runs when the Observable is subscribed, not when localMusicList is called, and on
    // the subscriber's thread; it emits one list and completes. mApplication is read at that
    // moment, so subscription has to happen before onDestroy clears it.
    return Observable.create(emitter -> {
      emitter.onNext(getMusicInfo(mApplication));
      emitter.onComplete();
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
