/*
 * Shows the device's images grouped by folder in a grid, and lets the user pick images up to a
 * limit, preview them or take a new photo. onCreateView reads the arguments that createArguments
 * builds, wires the views and image adapter, then checks storage permission; once granted,
 * loadFolders fills the folder list and pushes the first folder's images into the adapter.
 * Permission requests use code 17 for storage and 18 for the camera, while activity results use 18
 * for preview and 16 for the camera. Final choices go to the host activity's result and the static
 * builder listener, and each single selection change goes to selectListener.
 */
package cn.quarofen.imageselector;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.quarofen.imageselector.adapter.FolderAdapter;
import cn.quarofen.imageselector.adapter.ImageAdapter;
import cn.quarofen.imageselector.adapter.SpacesItemDecoration;
import cn.quarofen.imageselector.entry.Image;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.Folder;

import listener.Callback;
import listener.ImageSelectListener;

import loader.FolderLoader;
import builder.ImageSelectorBuilder;
import cn.peldarel.tiaoyin.common.R;

/**
 * Description: 多功能图片选择器fragment
 */
public class ImageSelectorWithFolderFragment extends Fragment {
    /**
     * Inflated layout; every findViewById goes through it, so view setup can only run after
     * onCreateView has inflated it.
     */
    View rootView;

    /**
     * Set when the user is sent to system settings after refusing storage access, so that onStart
     * checks the permission again once they come back.
     */
    private boolean needReloadOnStart = false;
    //存放拍照后生成的图片路径
    private String cameraImagePath;

    /**
     * Paths to mark as selected. loadFolders applies them once and then sets the field to null, so
     * later reloads do not reapply them; after a camera capture it is rebuilt to hold the current
     * selection plus the new photo.
     */
    private ArrayList<String> selectedImages;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView folderRecyclerView;
    private RecyclerView imageRecyclerView;
    private ImageView arrowView;
    private ImageAdapter imageAdapter;
    private ImageSelectListener selectListener;
    /**
     * Logical state of the folder list. It flips as soon as the fade animation starts, not when
     * the fade ends.
     */
    private boolean folderVisible;
    private boolean isRefreshing;

    /**
     * Default only; onCreateView replaces it with the "is_view_image" argument.
     */
    private boolean canViewImage = true;
    /**
     * Becomes true once a non-empty folder list has been wired into folderRecyclerView.
     */
    private boolean hasFolders;
    private ArrayList<Folder> folders;
    /**
     * Folder whose images the adapter shows now; selectFolder compares against it to skip
     * reloading the same folder.
     */
    private Folder currentFolder;

    /**
     * Drawable resource id passed unchanged to the image adapter and the preview screen.
     */
    private int selectImageDrawable;

    /**
     * onCreateView overwrites this default with the "max_select_count" argument, which falls back
     * to 0 when absent.
     */
    private int maxSelectCount = 5;
    private boolean isSingle;//是否单选
    private boolean isCameraEnabled = true;//是否可以拍照

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler();
    private Runnable resetFlagTask = new Runnable() {
        @Override
        public void run() {
            resetFlag();
        }
    };

    /**
     * The message mentions the camera only when capture is enabled. Cancel finishes the host
     * activity. Confirm opens this app's settings page, and only a storage refusal (isImage true)
     * arranges a reload in onStart.
     */
    private void showPermissionDialog(final boolean isImage) {
        String message = !isCameraEnabled ? "该相册需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。" : "该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。";
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        getActivity().finish();
                    }
                })
                .setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        openAppSettings();
                        if (isImage) {
                            needReloadOnStart = true;
                        }
                    }
                })
                .show();
    }

    /**
     * The "package:" URI makes the settings screen open on this app's own details page.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Passes the whole list of the current folder plus the adapter's live selection; the preview
     * returns with request code 18. A null or empty list opens nothing.
     */
    private void previewImages(ArrayList<Image> list, int position) {
        if (list != null && !list.isEmpty()) {
            PreviewActivity.start(this, list, imageAdapter.getSelectedImages(),isSingle,maxSelectCount,position,selectImageDrawable);
        }
    }

    /**
     * A granted permission starts capture directly; otherwise the answer arrives in
     * onRequestPermissionsResult under code 18.
     */
    private void checkCameraPermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity().getApplication(), Manifest.permission.CAMERA);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startCameraCapture();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
        }
    }

    private void initView() {
        arrowView = (ImageView) rootView.findViewById(R.id.arrow);
        imageRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_image);
        folderRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_folder);
    }

    //检测SD权限
    private void checkStoragePermission() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        int permission = ContextCompat.checkSelfPermission(getActivity()
                .getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {//如果已拿到SD读取权限则加载文件夹
            loadFolders(null);
        } else {//未拿到则去手动申请
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 17);
        }
    }

    /**
     * Fades alpha from 1 to 0 over 100 ms and sets the list to GONE only at the end, so the toggle
     * still reads it as visible during the fade.
     */
    private void hideFolders() {
        if (folderVisible) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(folderRecyclerView,
                    "alpha", 1, 0).setDuration(100);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    folderRecyclerView.setVisibility(View.GONE);
                }
            });
            objectAnimator.start();
            folderVisible = false;
        }
    }

    /**
     * Turns the selected Image objects into their paths and reports them as a normal selection,
     * not a camera image.
     */
    private void confirmSelection() {
        if (imageAdapter == null) {
            return;
        }
        ArrayList<Image> images = imageAdapter.getSelectedImages();
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.getPath());
        }
        setResult(paths, false);
    }

    /**
     * The timestamp pattern has one-second resolution, so two captures in the same second map to
     * the same file name. Returns null when the target location is not on mounted storage;
     * startCameraCapture then does nothing.
     */
    private File createImageFile() throws IOException {
        String imageName = String.format(
                "JPEG_%s.jpg",
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));

        File dir;
        File imageFile;
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        imageFile = new File(dir, imageName);
        String state = EnvironmentCompat.getStorageState(imageFile);//获取外部存储设备的当前状态
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return imageFile;
    }


    /**
     * The keys must match those onCreateView reads. A null selectsList means no images start out
     * selected.
     */
    public static Bundle createArguments(boolean single, boolean canPreview, boolean camera, int maxImageCount, ArrayList<String> selectsList, int selectImageDrawable) {
        Bundle args = new Bundle();
        args.putBoolean("is_single", single);
        args.putBoolean("is_view_image", canPreview);
        args.putBoolean("is_camera", camera);
        args.putInt("max_select_count", maxImageCount);
        args.putStringArrayList("selected", selectsList);
        args.putInt("select_image_drawable", selectImageDrawable);
        return args;
    }

    /**
     * Clears isRefreshing; resetFlagTask runs this on the handler's thread.
     */
    private void resetFlag() {
        if (isRefreshing) {
            isRefreshing = false;
        }
    }

    /**
     * Receives the current selection size after selection changes, after a return from preview,
     * and after preselected paths are applied.
     */
    private void onSelectedCountChanged(int size) {
    }

    /**
     * Only a non-empty list is wired. Tapping a folder switches the grid to it and fades the list
     * out.
     */
    private void setupFolderList() {
        if (folders != null && !folders.isEmpty()) {
            hasFolders = true;
            folderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            FolderAdapter folderAdapter = new FolderAdapter(getActivity(), folders);
            folderAdapter.setOnFolderClickListener(new FolderAdapter.OnFolderClickListener() {
                @Override
                public void onFolderClick(Folder folder) {
                    selectFolder(folder);
                    hideFolders();
                }
            });
            folderRecyclerView.setAdapter(folderAdapter);
        }
    }

    /**
     * Uses 4 columns in portrait and 5 otherwise, the same counts onConfigurationChanged applies.
     * The adapter must exist before selectFolder runs, because selectFolder ignores calls while
     * imageAdapter is null. When the view is first created folders is usually still null, so the
     * first folder is actually shown by loadFolders.
     */
    private void setupImageList() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        }
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        imageRecyclerView.addItemDecoration(new SpacesItemDecoration(5));
        imageAdapter = new ImageAdapter(getActivity(), maxSelectCount,isSingle,canViewImage,selectImageDrawable);
        imageRecyclerView.setAdapter(imageAdapter);
        ((SimpleItemAnimator) imageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (folders != null && !folders.isEmpty()) {
            selectFolder(folders.get(0));
        }

        imageAdapter.setOnImageSelectedListener(new ImageAdapter.OnImageSelectedListener() {
            @Override
            public void onImageSelected(Image image, boolean isSelect, int selectCount) {
                // The outside listener gets the changed image plus the adapter's full current
                // selection.
                onSelectedCountChanged(selectCount);
                if(selectListener != null){
                    selectListener.onImageSelected(image,isSelect,imageAdapter.getSelectedImages());
                }
            }
        });
        imageAdapter.setOnImageActionListener(new ImageAdapter.OnImageActionListener() {
            @Override
            public void onCameraClick() {
                // The camera tile goes through the permission check before capture.
                checkCameraPermission();
            }

            @Override
            public void onImageClick(Image image, int position) {
                previewImages(imageAdapter.getImages(), position);
            }
        });

    }

    /**
     * Stores the result on the host activity under "select_result" and "is_camera_image" and
     * notifies the static builder listener; it does not finish the activity.
     */
    private void setResult(ArrayList<String> images, boolean isCameraImage) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("select_result", images);
        intent.putExtra("is_camera_image", isCameraImage);
        getActivity().setResult(Activity.RESULT_OK, intent);
        if (ImageSelectorBuilder.listener != null) {
            ImageSelectorBuilder.listener.onResult(images, isCameraImage, false);
        }
    }

    /**
     * 启动相机拍照
     */
    private void startCameraCapture() {
        // Runs only when some app can handle the capture intent. An IOException is logged, and a
        // null file means no capture starts.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (imageFile != null) {
                // Stored before the camera launches because onActivityResult reads it after the
                // camera returns.
                cameraImagePath = imageFile.getAbsolutePath();
                // The authority is the package name plus ".fileprovider" and must match the
                // provider the app declares.
                Uri imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, 16);
            }
        }
    }

    /**
     * Makes the list visible at animation start so the 100 ms fade from 0 to 1 can be seen.
     */
    private void showFolders() {
        if (!folderVisible) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(folderRecyclerView,
                    "alpha", 0, 1).setDuration(100);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    folderRecyclerView.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();
            folderVisible = true;
        }
    }

    /**
     * Ignores null, calls made before the adapter exists, and the folder already shown. It scrolls
     * to the top before swapping data, and the folder's own flag decides whether a camera tile
     * appears.
     */
    private void selectFolder(Folder folder) {
        if (folder != null && imageAdapter != null && !folder.equals(currentFolder)) {
            currentFolder = folder;
            imageRecyclerView.scrollToPosition(0);
            imageAdapter.refresh(folder.getImages(), folder.shouldShowCamera());

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //18确认选择返回
        if (requestCode == 18) {
            // Returns from preview: confirming reports the selection. Otherwise the preview may
            // have changed the shared selection list, so the grid is redrawn to match it.
            if (data != null && data.getBooleanExtra(
                    "is_confirm", false)) {//如果不是取消操作而是点击了完成按钮
                confirmSelection();//预览关闭后选中图片并传递数据至指定activity
            } else {
                imageAdapter.notifyDataSetChanged();//更新选择状态
                onSelectedCountChanged(imageAdapter.getSelectedImages().size());//更新完成键状态
            }
            //16 拍照返回
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // Asks the media scanner to index the new photo, then waits 500 ms before reloading so
            // the scan has time to add it to the folder query.
            File file = new File(cameraImagePath);
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));//让图库自己扫描
            imageRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rebuilds the preselect list as the current selection plus the new photo, so
                    // loadFolders marks all of them as selected after the reload.
                    selectedImages = new ArrayList<>();
                    ArrayList<Image> selectImages = imageAdapter.getSelectedImages();//获取选中图片列表
                    if (!selectImages.isEmpty()) {//根据图片集合构建路径集合
                        for (Image image : selectImages) {
                            selectedImages.add(image.getPath());
                        }
                    }
                    selectedImages.add(cameraImagePath);//将拍照路径加至结果集中
                    loadFolders(new Callback() {
                        @Override
                        public void callback() {
                            if(selectListener != null){
                                // After the reload, the listener is told about the captured photo
                                // as a newly selected image stamped with the current time.
                                Image image = new Image(cameraImagePath,System.currentTimeMillis(),"","");
                                selectListener.onImageSelected(image,true,imageAdapter.getSelectedImages());
                            }
                        }
                    });// 刷新全部图片和文件夹列表
                }
            }, 500);


        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (gridLayoutManager != null && imageAdapter != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                gridLayoutManager.setSpanCount(4);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                gridLayoutManager.setSpanCount(5);
            }
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_selector_with_folder, container, false);

        maxSelectCount = getArguments().getInt("max_select_count", 0);
        isSingle = getArguments().getBoolean("is_single", false);
        canViewImage = getArguments().getBoolean("is_view_image", true);
        isCameraEnabled = getArguments().getBoolean("is_camera", true);
        selectedImages = getArguments().getStringArrayList("selected");
        selectImageDrawable = getArguments().getInt("select_image_drawable", 0);

        initView();
        setupFolderToggle();
        setupImageList();
        checkStoragePermission();
        hideFolderViewInitially();
        onSelectedCountChanged(0);
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 17) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog(true);
            } else {
                loadFolders(null);
            }
        } else if (requestCode == 18) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog(false);
            } else {
                startCameraCapture();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needReloadOnStart) {
            needReloadOnStart = false;
            checkStoragePermission();
        }
    }

    /**
     * 加载所有图片文件夹
     * Load folder list of image
     */
    private void loadFolders(final Callback callback) {
        FolderLoader.load(getActivity(), new FolderLoader.FolderLoadListener() {
            @Override
            public void onFoldersLoaded(ArrayList<Folder> folderList) {
                Activity activity = getActivity();
                if (activity != null) {
                    folders = folderList;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (folders != null && !folders.isEmpty()) {
                                setupFolderList();
                                folders.get(0).setShowCamera(isCameraEnabled);
                                selectFolder(folders.get(0));
                                if (selectedImages != null && imageAdapter != null) {
                                    imageAdapter.setSelectedImages(selectedImages);
                                    selectedImages = null;
                                    onSelectedCountChanged(imageAdapter.getSelectedImages().size());
                                }
                                TextView folderTv = (TextView) rootView.findViewById(R.id.folder_num);
                                folderTv.setText("相机胶卷（" + folders.size() + "）");
                                if (callback != null) {
                                    callback.callback();
                                }

                            }
                        }
                    });

                }

            }
        });

    }

    //设置最大可选值
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        if (imageAdapter != null) {
            imageAdapter.setMaxSelectCount(maxSelectCount);
        }
    }

    /**
     * Posted so the list is hidden after the first layout pass; folderVisible stays false, which
     * matches the hidden state.
     */
    private void hideFolderViewInitially() {
        folderRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                folderRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Decides by the list's actual visibility rather than folderVisible, and swaps the arrow icon
     * before starting the fade.
     */
    private void setupFolderToggle() {
        rootView.findViewById(R.id.folders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (folderRecyclerView.getVisibility() == View.GONE) {
                    arrowView.setImageResource(R.drawable.icon_xc_xiala);
                    showFolders();
                } else {
                    arrowView.setImageResource(R.drawable.icon_xc_shouqi);
                    hideFolders();
                }
            }
        });
    }


    /**
     * Receives each selection change from the grid and each captured photo after its reload.
     */
    public void setSelectListener(ImageSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
