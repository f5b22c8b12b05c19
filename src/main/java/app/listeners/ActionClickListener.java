/*
 * Handles four click actions chosen by kind: reloading a news list, toggling video playback on the
 * news detail screen, closing a guide screen with no transition, and opening notification settings
 * from the notice dialog. As in ClickDispatcher, kind must match target's runtime type. The last
 * branch debounces on the same d_2.d timestamp, so an accepted click there also blocks
 * ClickDispatcher kinds 6, 8 and 9 for 300 ms, and the reverse holds too.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import app.widget.init.EventCallback;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.syvitia.android.weather.databinding.ActivityNewsDetailsBinding;
import com.syvitia.android.weather.ui.news.BaseListNewsFragment;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.libs.permissions.autostart.OtherAutoStartGuideActivity;
import com.libs.permissions.autostart.guide.dialog.NoticePermissionDialog;
import com.libs.permissions.base.supplier.EventIds;

import app.prefs.RainNavigator;
import app.events.EventListener;
import app.weather.util2.Preconditions2;
import com.google.android.play.core.appupdate.d_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a case, and any other value goes to the notification-settings default.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // accepted starts true here, unlike ClickDispatcher. The debounce clears it for a repeat click.
        boolean accepted = true;
        switch (this.kind) {
            case 0: {
                BaseListNewsFragment baseListNewsFragment = (BaseListNewsFragment) this.target;
                Preconditions2.checkParamNotNull(baseListNewsFragment, "this$0");
                baseListNewsFragment.loadNews(false);
                return;
            }
            case 1: {
                NewsDetailsActivity newsDetailsActivity = (NewsDetailsActivity) this.target;
                NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                Preconditions2.checkParamNotNull(newsDetailsActivity, "this$0");
                BasePlayer basePlayer = newsDetailsActivity.player;
                // A playing player is paused, and an idle one is played. A null player falls
                // through to the pause step, which then does nothing.
                if (basePlayer != null && !basePlayer.isPlaying()) {
                    SimpleExoPlayer simpleExoPlayer = newsDetailsActivity.player;
                    // A position of 30000 against a duration of 30000 passes the >= test below, so
                    // the clip restarts from 0.
                    long currentPosition = simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : 0L;
                    SimpleExoPlayer simpleExoPlayer2 = newsDetailsActivity.player;
                    // Playback that has reached the end starts over from the beginning.
                    if (currentPosition >= (simpleExoPlayer2 != null ? simpleExoPlayer2.getDuration() : 0L)) {
                        BasePlayer basePlayer2 = newsDetailsActivity.player;
                        if (basePlayer2 != null) {
                            basePlayer2.seekTo(0L);
                        }
                        // sbProgress is zeroed together with the seek, so the bar and the playback
                        // position agree before play resumes.
                        ProgressBar progressBar = ((ActivityNewsDetailsBinding) newsDetailsActivity.getBinding()).sbProgress;
                        if (progressBar != null) {
                            progressBar.setProgress(0);
                        }
                    }
                    BasePlayer basePlayer3 = newsDetailsActivity.player;
                    if (basePlayer3 != null) {
                        basePlayer3.play();
                        return;
                    }
                    return;
                }
                BasePlayer basePlayer4 = newsDetailsActivity.player;
                if (basePlayer4 != null) {
                    basePlayer4.pause();
                    return;
                }
                return;
            }
            case 2: {
                Activity otherAutoStartGuideActivity = (OtherAutoStartGuideActivity) this.target;
                OtherAutoStartGuideActivity.Companion companion2 = OtherAutoStartGuideActivity.Companion;
                Preconditions2.checkParamNotNull(otherAutoStartGuideActivity, "this$0");
                otherAutoStartGuideActivity.finish();
                // Called after finish, with 0 for both animations, so the screen closes without a
                // transition.
                otherAutoStartGuideActivity.overridePendingTransition(0, 0);
                return;
            }
            default: {
                NoticePermissionDialog noticePermissionDialog = (NoticePermissionDialog) this.target;
                int i3 = NoticePermissionDialog.classMarker;
                Preconditions2.checkParamNotNull(noticePermissionDialog, "this$0");
                // A second click within 300 ms of the last one is ignored.
                long currentTimeMillis = System.currentTimeMillis();
                long sinceLastClick = currentTimeMillis - d_2.d;
                if (!(1 <= sinceLastClick && sinceLastClick < 300)) {
                    // The accepted click stores its time before the event and the settings call,
                    // so a second tap during that work already falls inside the window.
                    d_2.d = currentTimeMillis;
                } else {
                    accepted = false;
                }
                if (accepted) {
                    // The event is reported with the same guard as ClickDispatcher kind 9. Nothing
                    // is sent when RainNavigator.config is null, and any Throwable is printed so
                    // notification settings still open.
                    EventIds eventIds = EventIds.perms_click_notifiy;
                    Preconditions2.checkParamNotNull(eventIds, "id");
                    try {
                        EventCallback eventCallback = RainNavigator.config;
                        if (eventCallback != null) {
                            ((EventListener) eventCallback).onPermissionEvent(eventIds);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    noticePermissionDialog.openNotificationSettings();
                    return;
                }
                return;
            }
        }
    }
}
