/*
 * Opens a send flow for a feedback email. The subject is built from the app name, and the body is
 * the app name followed by a line with the user id. The ACTION_SEND intent is passed through
 * IntentUtils.resolve and then started.
 */
package com.syvitia.android.weather.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.c_2;

import intents.IntentUtils;

import util.TextBuilder;

import app.util.UserIdUtils;

/**
 * @Description 发送反馈邮件工具类
 */
public final class FeedbackUtils {
    public static void sendFeedbackEmail(final Activity activity) {
        String appName = WidgetUtils.getAppName(activity);
        String subject = c_2.f("[", appName, "]");
        String text = TextBuilder.of(appName).append(System.lineSeparator())
                .append("uid:").append(UserIdUtils.getUserId()).toString();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@weather-app.example"});
            intent.setType("*/*");
            // Subject and body are attached only when they are non-empty.
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (!TextUtils.isEmpty(text)) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            // Any exception raised while building or starting the intent is caught and ignored, so
            // the caller gets no signal that it failed.
            activity.startActivity(IntentUtils.resolve(activity, intent));
        } catch (Exception e) {
        }
    }
}
