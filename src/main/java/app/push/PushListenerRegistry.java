/*
 * Shared registry of push event callbacks. Listeners are added to and removed from the single
 * instance, and dispatchEvent passes each event's order id, message id and type to every
 * registered callback in registration order.
 */
package app.push;

import java.util.ArrayList;
import java.util.List;

// 推送监听类
public class PushListenerRegistry {

    public static volatile PushListenerRegistry instance;

    // 监听器列表
    public List<PushEventCallback> listeners;

    public static PushListenerRegistry getInstance(){
        if(instance == null){
            synchronized (PushListenerRegistry.class){
                if(instance == null){
                    instance = new PushListenerRegistry();
                }
            }
        }
        return instance;
    }

    // 移除监听器
    public void removeListener(PushEventCallback listener){
        if(listeners == null){
            return;
        }
        // Only the first equal entry is removed, so a callback added twice needs two removals; an
        // unknown callback is ignored.
        int pos = listeners.indexOf(listener);
        if(pos >= 0){
            listeners.remove(pos);
        }
    }

    // 添加监听器
    public void addListener(PushEventCallback listener){
        // The list is created lazily and stays null until the first add; adding the same callback
        // twice registers it twice.
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    // 通知事件
    public void dispatchEvent(long orderId, long messageId, int type){
        // Reads the singleton's list rather than this object's; with no list or no callbacks,
        // nothing happens.
        List<PushEventCallback> listenerList = getInstance().listeners;
        if(listenerList != null && listenerList.size() > 0){
            for (PushEventCallback listener: listenerList) {
                listener.onEvent(orderId, messageId, type);
            }
        }
    }

    public interface PushEventCallback{
        void onEvent(long orderId, long messageId, int type);
    }
}
