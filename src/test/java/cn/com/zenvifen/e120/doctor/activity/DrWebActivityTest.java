/*
 * Robolectric tests for the doctor's H5 web screen, opened from a logged-in home with a URL and
 * title. They check the JavaScript bridge through BridgePage, tel: link handling, and the
 * file-chooser sheet. The chooser is driven by calling the WebChromeClient's onShowFileChooser
 * directly. Its callback writes into chosen, and permission requests are granted through grant
 * before the album or camera result is fed back.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.BridgePage;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrWebActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * A one-slot array so the chooser lambda can write the page's result. An empty array means
     * nothing has been delivered yet, and null means the chooser returned no file.
     */
    private final Uri[][] chosen = new Uri[1][];

    /** Logs the doctor in and opens an H5 page the way the home screens do. */
    private DrWebActivity open() throws Exception {
        Activity main = LoginSteps.home("doctor01");
        // Starts the screen from the home with its URL and title, then builds the activity from
        // the intent the home started.
        DrWebActivity.start(main, "https://h5.doctor-portal.example/doctor/#/todo/list", "待办事项");
        return (DrWebActivity) LoginSteps.start(shadowOf(main).getNextStartedActivity());
    }

    /** The page's file input: opens the chooser sheet and returns its rows. */
    private RecyclerView showFileChooser(DrWebActivity web) {
        // Resets the slot to an empty array first, so a later null can only come from the
        // callback.
        chosen[0] = new Uri[0];
        shadowOf(web.webview).getWebChromeClient().onShowFileChooser(web.webview, uris -> chosen[0] = uris, null);
        // Advances 100 ms so the bottom sheet is shown before its RecyclerView is looked up.
        ServerRule.advance(100);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_choose);
    }

    private static void grant(Activity activity, int requestCode, String permission) {
        // Checks that the last permission request had the expected code and only the one
        // permission. Then it grants the permission and delivers a granted result.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void pageGetsTheTokenDialsNumbersAndGoesBack() throws Exception {
        DrWebActivity web = open();
        assertEquals("https://h5.doctor-portal.example/doctor/#/todo/list", shadowOf(web.webview).getLastLoadedUrl());
        assertEquals("待办事项", web.toolbar.getTvTitle().getText().toString());
        // The bridge returns the session token as 32 lowercase hex characters.
        assertTrue(BridgePage.call(web.webview, "getToken", null).matches("[0-9a-f]{32}"));
        // A tel: URL is taken over by the web client and becomes a dial intent.
        assertTrue(web.webClient.shouldOverrideUrlLoading(web.webview, "tel:120"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(web).getNextStartedActivity().getAction());
        BridgePage.call(web.webview, "goBack", null);
        assertTrue(web.isFinishing());
    }

    @Test
    public void albumPhotoReachesThePageAfterStorageIsGranted() throws Exception {
        DrWebActivity web = open();
        // Storage is granted up front with request code 101, so the album row works without asking
        // again.
        grant(web, 101, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView rows = showFileChooser(web);
        // The sheet has two rows: row 0 is the camera and row 1 is the album.
        assertEquals(2, rows.getChildCount());
        assertEquals("从手机相册选取", ((TextView) rows.getChildAt(1)).getText().toString());
        // Cancelling the sheet hands the page null.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(chosen[0]);

        showFileChooser(web).getChildAt(1).performClick();
        Intent album = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, album.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A picked image's content URI comes back to the page as a one-element array.
        shadowOf(web).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }

    @Test
    public void cameraPhotoReachesThePageAfterCameraAndStorageAreGranted() throws Exception {
        DrWebActivity web = open();
        // Tapping camera without permissions first asks for the camera with code 104, then storage
        // with code 103. This first attempt ends with null handed to the page.
        showFileChooser(web).getChildAt(0).performClick();
        grant(web, 104, Manifest.permission.CAMERA);
        grant(web, 103, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(chosen[0]);

        showFileChooser(web).getChildAt(0).performClick();
        Intent camera = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture output is a FileProvider URI under pictures.
        assertTrue(output.toString(), output.toString().startsWith("content://cn.com.zenvifen.e120.dr.fileprovider/pictures/"));
        // Creates the file the camera would have written at cameraDirPath/cameraFileName, so the
        // OK result can hand the page that output URI.
        assertTrue(new File(web.cameraDirPath, web.cameraFileName).createNewFile());
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, chosen[0]);
    }
}
