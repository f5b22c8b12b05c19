/*
 * Uses reflection so that exceptions thrown while the main thread's handler processes a message
 * are caught. installHook gets the current ActivityThread, reads its mH handler, and sets that
 * handler's mCallback field to a MessageCallback. Handler dispatch calls mCallback before the
 * handler's own handleMessage.
 */
package app.hook;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityThreadHook {
    public static void installHook() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Class<?> hClass = Class.forName("android.app.ActivityThread$H");

            Field mHField = activityThreadClass.getDeclaredField("mH");
            mHField.setAccessible(true);
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Object activityThread = currentActivityThread.invoke(null);
            Object mH = mHField.get(activityThread);

            Field mCallbackField = Handler.class.getDeclaredField("mCallback");

            Method handleMessage = hClass.getMethod("handleMessage", Message.class);

            mCallbackField.setAccessible(true);
            //绑定 hook mH 里面的 mCallback, 执行 ⽤我们⾃定义的⽅法处理消息
            MessageCallback messageCallback = new MessageCallback(mH, handleMessage);
            mCallbackField.set(mH, messageCallback);
        } catch (Exception e) {
            // If any reflective step fails, the handler is left untouched and the error is only
            // printed.
            e.printStackTrace();
        }
    }

    public static final class MessageCallback implements Handler.Callback {

        public Object target;

        public Method handleMessageMethod;

        public MessageCallback(Object target, Method handleMessageMethod) {
            this.target = target;
            this.handleMessageMethod = handleMessageMethod;
        }

        @Override
        public final boolean handleMessage(Message msg) {
            try {
                handleMessageMethod.invoke(target,msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true stops Handler from calling handleMessage again after the reflective
            // call, so each message is processed once. An exception arrives wrapped in
            // InvocationTargetException, is printed, and the message still counts as handled.
            return true;
        }
    }
}
