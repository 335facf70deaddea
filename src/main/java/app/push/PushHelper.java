/*
 * Holds push state in one shared instance: a vendor brand code and a client id, which this class
 * reads but never sets. initPush starts the push SDK's PushManager with the application context.
 * isVendorPush decides from the brand code prefix, and getClientInfo builds the push identity from
 * the stored id or the SDK's own id.
 */
package app.push;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;

import app.data.model.UserInfo;

// 推送辅助类
public class PushHelper {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile PushHelper instance;

    // 手机厂商推送标识
    public String brandCode = null;
    // 个推客户端ID
    public String clientId = null;

    public static PushHelper getInstance(){
        if(instance == null){
            synchronized (PushHelper.class){
                if(instance == null){
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }

    // 初始化推送
    public void initPush(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext());
    }

    // 是否使用厂商推送
    public boolean isVendorPush(){
        if(TextUtils.isEmpty(brandCode)){
            return false;
        }
        // VV_ OP_ 使用厂商推送
        if(brandCode.startsWith("VV_") || brandCode.startsWith("OP_")){
            return true;
        }
        // HW_ 仅在 Android P 以下使用厂商推送
        if(brandCode.startsWith("HW_") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            // Example: a code such as "HW_x" counts below Android P but not on P or later; any
            // other prefix, or an empty code, returns false.
            return true;
        }
        return false;
    }

    // 获取客户端信息
    public UserInfo getClientInfo(Context context){
        // clientId存在时使用clientId，否则使用个推ID
        if(!TextUtils.isEmpty(clientId)){
            return new UserInfo(clientId, "getui");
        }
        // This local clientId shadows the field, so the id fetched here is not cached; a null or
        // empty id becomes "".
        String clientId = PushManager.getInstance().getClientid(context);
        if(TextUtils.isEmpty(clientId)){
            clientId = "";
        }
        return new UserInfo(clientId, "getui");
    }
}
