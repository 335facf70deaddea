/*
 * Base activity that gives screens a shared progress dialog, portrait locking, a back key that
 * sends the root screen home, click throttling, double-press exit, and image picking and photo
 * capture that are gated on permissions. Each image action first checks its permission. If access
 * is missing, it goes through requestPermissionWithRationale and returns, so the caller must start
 * the action again. Request codes 101 and 103 ask for storage reading and 104 for the camera; only
 * 104 is handled here. Album results return under request code 2 and camera results under 1.
 */
package app.activity.base;

import app.util.AppHelper;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import java.io.File;

/**
 * Activity父类
 */
public class BaseActivity extends AppActivity {

    public ProgressDialog progressDialog;
    /*用户上次点击返回键的时间*/
    public long lastBackPressTime = 0;
    /*debounce/throttle用时间戳*/
    public long lastClickTime = 0;

    /**
     * Makes the custom bar's toolbar the support action bar, shows the activity title through the
     * bar itself, hides its action and sets the back arrow.
     */
    public void initActionbar(CenterTitleActionbar actionbar){
        setSupportActionBar(actionbar.getToolbar());
        actionbar.setTitle(getTitle().toString());
        actionbar.setActionVisible(false);
        actionbar.setNavigationIcon(R.drawable.ic_navigation_arrow);
        // Only valid after setSupportActionBar has attached the toolbar; turning off the built-in
        // title keeps the title from showing twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * 隐藏弹出对话框
     */
    public void dismissProgress() {
        try {
            // Any exception while dismissing is printed and swallowed, so callers never fail here.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出提示
     */
    public void showProgress() {
        try {
            // A new dialog is made only when none is showing, so repeated calls keep a single
            // indeterminate dialog on screen.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(this, "", "请稍候...", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPortraitOnly() {
        return true;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // On the task's last activity, a HOME intent moves the app to the background instead of
        // finishing it, so the activity and its state stay alive.
        if (isTaskRoot()) {
            //如果是最后回退，我们将转向后台为实现类似HOME键的功能
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A missing storage permission only triggers a request under code 101; the method does not
     * wait for the answer and returns the app's external Pictures path either way, creating the
     * directory if needed.
     */
    public String getPicturesDir() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_read_storage_rationale),
                    101);
        }
        File filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir.getAbsolutePath();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // When the camera is granted but storage reading is not, storage is requested next with
        // code 103. A denial or an empty result does nothing, and the capture is not relaunched.
        // Returning keeps code 104 from reaching super.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                            getString(R.string.permission_read_storage_rationale),
                            103);
                }
            }
            return;
        }
        // 其余请求码按 FragmentActivity 的方式分发给对应的 Fragment: the upper 16 bits hold the
        // fragment index plus one, and the fragment receives the low 16 bits, the code it used.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeps a dialog that is still showing from outliving the destroyed activity.
        dismissProgress();
    }

    /**
     * 按钮快速点击判断
     * @return true:可以点击，false:不能点击
     */
    public boolean isClickAllowed() {
        // Allows one click per 500 ms, measured from the last allowed click. The timestamp starts
        // at 0, so the first call passes. Clicks 300 and 600 ms after an allowed one give false,
        // then true.
        long tmp = System.currentTimeMillis() - lastClickTime;
        if (tmp > 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * 从相册选取图片
     */
    public void pickImageFromAlbum() {
        // Without storage access, the request goes out under code 101 and the pick stops; the user
        // must pick again.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_read_storage_rationale),
                    101);
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");//相片类型
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.info_choose_from_album)), 2);
    }

    /**
     * 双击退出app，3秒内有效
     */
    public void exitApp(){
        // Since lastBackPressTime starts at 0, the first press always shows the toast. A second
        // press within 3000 ms ends the process.
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            lastBackPressTime = System.currentTimeMillis();
            AppHelper.toast(this, new StringBuilder("再按一次退出").append(this.getString(R.string.e120_app_name)).toString());
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            finish();
        }
    }

    /**
     * Toast快捷方法
     *
     * @param content 提示内容
     */
    public void showToast(int type, String content) {
        // Null or empty content shows nothing.
        if (!TextUtils.isEmpty(content)){
            AppHelper.toast(this, content);
        }
    }


    /**
     * 请求权限
     *
     * @param requestPermission String 权限
     * @param requestMessage    String 提示信息
     * @param permissionRequest int 请求码
     */
    public void requestPermissionWithRationale(String requestPermission,
                                               String requestMessage,
                                               int permissionRequest) {
        // True when the user has turned the permission down before. A dialog that cannot be
        // cancelled then explains why; OK passes the permission and code to
        // PermissionRequestListener, and Cancel just closes it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, requestPermission)) {
            //具体功能采取权限请求运行时要解释的代码
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(requestMessage);
            builder.setPositiveButton(R.string.label_ok, new PermissionRequestListener(this,
                    requestPermission, permissionRequest));
            builder.setNegativeButton(R.string.label_cancel, null);
            builder.setCancelable(false);
            builder.show();
        } else {
            // The answer reaches onRequestPermissionsResult under the same request code.
            ActivityCompat.requestPermissions(this, new String[]{requestPermission}, permissionRequest);
        }
    }

    /**
     * 打开摄像头拍照并保存到本地
     *
     * @param picturesDir local absolute directory
     * @param fileName    name of picture
     */
    public void launchCamera(String picturesDir, String fileName) {
        // The camera is checked before storage; each missing permission is requested (104, then
        // 103) and the capture stops.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.CAMERA,
                    getString(R.string.permission_camera_rationale),
                    104);
            return;
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_read_storage_rationale),
                    103);
            return;
        }

        File imagePath = new File(picturesDir, fileName);
        // The authority built from the package name must match a provider the app declares, or
        // getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getString(R.string.format_file_provider_authorities, getApplicationContext().getPackageName()), imagePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Grant flags cover the intent's data and ClipData URIs, not extras. Lollipop and later
        // copy EXTRA_OUTPUT into ClipData for capture intents; earlier releases need the ClipData
        // set by hand so the camera may write the file.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setClipData(ClipData.newUri(getContentResolver(), "A photo", imageUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 1);
    }

}
