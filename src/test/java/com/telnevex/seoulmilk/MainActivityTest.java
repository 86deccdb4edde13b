/*
 * Robolectric test that opens the package's launcher activity through its lifecycle, then checks
 * the component name it reports and every setting of the notification channel with id "기본", from
 * importance and badge to sound, vibration and lockscreen visibility.
 */
package com.telnevex.seoulmilk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchesAndRegistersTheChannel() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.telnevex.seoulmilk");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs create, start and resume, so the channel must exist by the time it returns.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals("SeoulMilk", activity.getMainComponentName());

    NotificationChannel channel =
        activity.getSystemService(NotificationManager.class).getNotificationChannel("기본");
    assertEquals("기본", channel.getName().toString());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    assertTrue(channel.canShowBadge());
    // Expects an empty description, not null.
    assertEquals("", channel.getDescription());
    assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.getSound());
    assertEquals(AudioAttributes.USAGE_NOTIFICATION, channel.getAudioAttributes().getUsage());
    assertEquals(AudioAttributes.CONTENT_TYPE_SONIFICATION, channel.getAudioAttributes().getContentType());
    assertTrue(channel.shouldVibrate());
    // Android reads this as wait 400 ms, then vibrate 400 ms.
    assertArrayEquals(new long[] {400, 400}, channel.getVibrationPattern());
    assertEquals(Notification.VISIBILITY_PUBLIC, channel.getLockscreenVisibility());
  }
}
