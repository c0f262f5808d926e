/*
 * Runs a media picker. onCreate reads the caller's extras and wires a folder list and a media
 * grid, then loads MediaStore rows either at once or after the read permission is granted.
 * loadMedia groups the rows into folders, and the grid shows one folder at a time. Each pick (a
 * tapped item, the done button or a captured photo) ends in finishWith, which returns the paths
 * plus the caller's index. cameraFile and the folders list carry state between callbacks.
 */
package android.chico.android.image.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.chico.android.image.R;
import android.chico.android.image.entity.FoldEntity;
import android.chico.android.image.entity.MediaEntity;
import android.chico.android.image.listener.ChoiceListener;
import android.chico.android.image.listener.FolderListener;
import android.chico.android.image.listener.ItemCallback;
import android.chico.android.image.util.MimeType;
import android.chico.android.image.util.SelectMode;
import android.chico.android.image.view.adapter.FolderAdapter;
import android.chico.android.image.view.adapter.MediaAdapter;
import android.chico.android.image.view.dialog.NoticeDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker screen ImageSelector opens: lists the device's media by folder through MediaStore,
 * lets the user pick up to maxCount (or take a photo) and returns the paths as the "output"
 * extra, with the caller's "index" passed back.
 */
public class ChicoActivity extends AppCompatActivity implements ItemCallback<MediaEntity>, FolderListener {

    /**
     * Request codes that tell the permission callback and the camera callback apart.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;

    /**
     * Read from the launching intent in onCreate and not changed afterwards; index is only echoed
     * back in the result.
     */
    private MimeType mimeType;
    private SelectMode selectMode;
    private int maxCount;
    private int index;
    /**
     * Set by onCameraClick before the camera starts and checked in onActivityResult, so it has to
     * hold until the capture returns.
     */
    private File cameraFile;

    private MediaAdapter mediaAdapter;
    private RecyclerView folderList;
    private TextView title;
    private TextView done;
    /**
     * Shared with FolderAdapter by reference; loadMedia refills this same list in place, so the
     * adapter sees the new folders after notifyDataSetChanged.
     */
    private final List<FoldEntity> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to images, single selection, one item and index -1; a maxCount
        // of 0 or less becomes 1.
        mimeType = (MimeType) intent.getSerializableExtra("mimeType");
        if (mimeType == null) mimeType = MimeType.IMAGE;
        selectMode = (SelectMode) intent.getSerializableExtra("selectMode");
        if (selectMode == null) selectMode = SelectMode.MODE_SINGLE;
        maxCount = Math.max(1, intent.getIntExtra("maxCount", 1));
        index = intent.getIntExtra("index", -1);
        setContentView(R.layout.chico_activity_selector);

        title = findViewById(R.id.chico_title);
        done = findViewById(R.id.chico_done);
        folderList = findViewById(R.id.chico_folder_list);
        RecyclerView mediaList = findViewById(R.id.chico_media_list);
        mediaAdapter = new MediaAdapter(this, mimeType, maxCount, selectMode, intent.getBooleanExtra("camera", false), false);
        mediaAdapter.setListener(this);
        mediaList.setLayoutManager(new GridLayoutManager(this, 4));
        mediaList.setAdapter(mediaAdapter);
        FolderAdapter folderAdapter = new FolderAdapter(this, folders);
        folderAdapter.setListener(this);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.setAdapter(folderAdapter);

        findViewById(R.id.chico_back).setOnClickListener(v -> finish());
        title.setOnClickListener(v -> folderList.setVisibility(folderList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The done button shows only in multiple mode, and the call below sets its first label,
        // such as done(0/9), disabled, before any media loads.
        done.setVisibility(selectMode == SelectMode.MODE_MULTIPLE ? View.VISIBLE : View.GONE);
        done.setOnClickListener(v -> finishWith(mediaAdapter.getSelected()));
        onSelectionChanged(mediaAdapter.getSelected());

        // With the permission already held, media loads here; otherwise loading waits for
        // onRequestPermissionsResult.
        String permission = readPermission();
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) loadMedia();
        else requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
    }

    /**
     * On API 33 and above the granular media permission matches the type, with any non-image type
     * asking for video; older releases use the single storage permission.
     */
    private String readPermission() {
        if (Build.VERSION.SDK_INT >= 33)
            return mimeType == MimeType.IMAGE ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_MEDIA_VIDEO;
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since onCreate asks for exactly one permission.
        if (requestCode != REQUEST_PERMISSION) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
            return;
        }
        NoticeDialog dialog = NoticeDialog.newInstance();
        // On denial, the dialog's choice 0 opens this app's settings page, and every choice then
        // closes the picker without a result.
        dialog.setListener(new ChoiceListener() {
            @Override
            public void onChoice(int which) {
                if (which == 0)
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "notice");
    }

    /**
     * Groups the media by their folder; the first group, "all", holds everything, newest first.
     */
    private void loadMedia() {
        // Rows come newest first by DATE_ADDED, so each folder lists newest first, and the
        // LinkedHashMap keeps all first, then buckets in the order their newest item appears.
        Uri uri = mimeType == MimeType.IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        Map<String, FoldEntity> byName = new LinkedHashMap<>();
        FoldEntity all = new FoldEntity(getString(mimeType == MimeType.IMAGE ? R.string.chico_all_images : R.string.chico_all_videos));
        // Bucket keys get a leading slash, so no bucket name, even an empty one, can land on the
        // all entry's empty key.
        byName.put("", all);
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose path is null, or whose file no longer exists on disk, are skipped.
                if (path == null || !new File(path).exists()) continue;
                // A row without a bucket name is filed under its parent directory's name, e.g. a
                // file in .../DCIM/Camera/ goes under Camera.
                String folder = cursor.getString(1) == null ? new File(path).getParentFile().getName() : cursor.getString(1);
                MediaEntity entity = new MediaEntity(path);
                // The same MediaEntity instance goes into all and into its bucket.
                all.getMedia().add(entity);
                FoldEntity fold = byName.get("/" + folder);
                if (fold == null) byName.put("/" + folder, fold = new FoldEntity(folder));
                fold.getMedia().add(entity);
            }
        }
        // Replacing the contents rather than the list keeps the adapter's reference valid; with a
        // null cursor only the empty all folder remains, and the grid then opens on it.
        folders.clear();
        folders.addAll(byName.values());
        folderList.getAdapter().notifyDataSetChanged();
        onItemClick(all, 0);
    }

    @Override
    public void onItemClick(FoldEntity folder, int position) {
        // Picking a folder retitles the screen, closes the folder list and hands that folder's own
        // list to the media adapter.
        title.setText(folder.getName());
        folderList.setVisibility(View.GONE);
        mediaAdapter.setMedia(folder.getMedia());
    }

    @Override
    public void onItemClick(MediaEntity item, int position) {
        List<MediaEntity> picked = new ArrayList<>();
        picked.add(item);
        finishWith(picked);
    }

    @Override
    public void onSelectionChanged(List<MediaEntity> list) {
        // The label is the done string plus (count/max), e.g. (2/9) with two of nine picked; the
        // button is disabled while nothing is picked.
        done.setText(getString(R.string.chico_done) + "(" + list.size() + "/" + maxCount + ")");
        done.setEnabled(!list.isEmpty());
    }

    @Override
    public void onCameraClick() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The capture goes to a timestamped file in this app's external Pictures directory, with
        // .jpg for images and .mp4 otherwise.
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + (mimeType == MimeType.IMAGE ? ".jpg" : ".mp4"));
        Intent intent = new Intent(mimeType == MimeType.IMAGE ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera app gets a content URI from the FileProvider whose authority is the package
        // name plus .fileprovider, and the write grant lets it fill that file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture whose file exists ends the picker; a cancelled capture leaves
        // the picker open.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
            List<MediaEntity> picked = new ArrayList<>();
            picked.add(new MediaEntity(cameraFile.getAbsolutePath()));
            finishWith(picked);
        }
    }

    private void finishWith(List<MediaEntity> picked) {
        // Paths keep the order of the picked list; the result always carries RESULT_OK with the
        // output list and the caller's index.
        ArrayList<String> paths = new ArrayList<>();
        for (MediaEntity entity : picked) paths.add(entity.getPath());
        Intent result = new Intent();
        result.putStringArrayListExtra("output", paths);
        result.putExtra("index", index);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
