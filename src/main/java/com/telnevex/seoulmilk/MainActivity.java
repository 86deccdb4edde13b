package com.telnevex.seoulmilk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.ReactActivity;

/**
 * Root React Native activity; on Android 8+ it also registers the app's single notification
 * channel at startup, since notifications posted to an unregistered channel id are not shown
 * there.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Must match the name registered with AppRegistry in JavaScript, or no component renders.
    return "SeoulMilk";
  }
  
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first; ReactActivity sets up the React host here.
        super.onCreate(savedInstanceState);
        // Android 8 이상에서 알림 채널 생성
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 기본 알림 사운드 Uri
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
             
            // 알림 채널 생성
            final NotificationChannel notificationChannel = new NotificationChannel(
                "기본",
                "기본",
                NotificationManager.IMPORTANCE_HIGH
            );
            // Channel settings are fixed once created; re-creating the same id later changes only
            // name and description, so edits here won't reach existing installs.
            notificationChannel.setShowBadge(true); // 설정시 DND모드가 아닐 경우 배지 표시
            notificationChannel.setDescription(""); // 채널 설명
            // 알림 채널의 SOUND 설정
            notificationChannel.setSound(
                defaultSound,
                new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            );
            // 알림 채널 VIBRATE 설정
            notificationChannel.enableVibration(true);
            // Android reads this as alternating off/on durations in milliseconds: wait 400 ms,
            // vibrate 400 ms, once.
            long[] vibrationPattern = {400, 400}; // 진동 패턴   
            notificationChannel.setVibrationPattern(vibrationPattern);
            // 알림 채널 화면 잠금 설정
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 알림 채널 생성
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }
}
